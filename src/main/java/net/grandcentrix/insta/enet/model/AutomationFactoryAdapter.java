/*
 * Turns an AutomationFactory into a typed pair of creators for one kind of automation object: one
 * makes a new object and one builds from an existing AutomationObject. Each static method wires
 * the matching overloads of the factory into such a pair. Both create methods rethrow any failure
 * as an unchecked RuntimeException after printing its stack trace.
 */
package net.grandcentrix.insta.enet.model;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import net.grandcentrix.libenet.AutomationObject;
import net.grandcentrix.libenet.Conjunction;
import net.grandcentrix.libenet.Scene;
import net.grandcentrix.libenet.Timer;

public class AutomationFactoryAdapter<A> {

    private final Callable<A> mCreateNew;
    private final Function<AutomationObject, A> mCreateExisting;

    public static AutomationFactoryAdapter<Conjunction> conjunctionFactoryAdapter(
            final AutomationFactory factory) {
        // The same method reference resolves to the no-argument overload for the Callable and to
        // the AutomationObject overload for the Function; the scene and timer adapters rely on the
        // same rule.
        return new AutomationFactoryAdapter<>(factory::createConjunction,
                factory::createConjunction);
    }

    public static AutomationFactoryAdapter<Scene> sceneFactoryAdapter(final AutomationFactory factory) {
        return new AutomationFactoryAdapter<>(factory::createScene, factory::createScene);
    }

    public static AutomationFactoryAdapter<Timer> timerFactoryAdapter(final AutomationFactory factory) {
        return new AutomationFactoryAdapter<>(factory::createTimer, factory::createTimer);
    }

    private AutomationFactoryAdapter(final Callable<A> createNew,
            final Function<AutomationObject, A> createExisting) {
        mCreateNew = createNew;
        mCreateExisting = createExisting;
    }

    public A create() {
        // Callable.call and RxJava's Function.apply both declare Exception, so each create method
        // must catch it to keep an unchecked signature.
        try {
            return mCreateNew.call();
        } catch (final Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Could not create AutomationObject");
        }
    }

    public A create(final AutomationObject automationObject) {
        try {
            return mCreateExisting.apply(automationObject);
        } catch (final Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Could not create AutomationObject");
        }
    }
}
