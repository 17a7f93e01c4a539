/*
 * Supplies HockeyAppHelper instances to the graph by calling AppModule.getHockeyAppHelper. On each
 * get it first pulls a Context and a HockeyLoggingTree from its providers, then passes them to the
 * module and rejects a null result.
 */
package net.grandcentrix.insta.enet.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.grandcentrix.insta.enet.util.HockeyAppHelper;
import net.grandcentrix.insta.enet.util.hockey.HockeyLoggingTree;

public final class AppModule_GetHockeyAppHelperFactory implements Factory<HockeyAppHelper> {

    /**
     * The module instance whose method does the actual construction.
     */
    private final AppModule module;

    private final Provider<Context> contextProvider;

    /**
     * Asked on every get call; whether it returns the same tree each time depends on how it was
     * scoped.
     */
    private final Provider<HockeyLoggingTree> loggingTreeProvider;

    public AppModule_GetHockeyAppHelperFactory(AppModule module, Provider<Context> contextProvider,
                                               Provider<HockeyLoggingTree> loggingTreeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggingTreeProvider = loggingTreeProvider;
    }

    @Override
    public HockeyAppHelper get() {
        // Creates a new helper on every call, since this class does no caching of its own. A null
        // from the module makes checkNotNull throw NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.getHockeyAppHelper(contextProvider.get(), loggingTreeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HockeyAppHelper> create(AppModule module,
                                                  Provider<Context> contextProvider, Provider<HockeyLoggingTree> loggingTreeProvider) {
        return new AppModule_GetHockeyAppHelperFactory(module, contextProvider, loggingTreeProvider);
    }

    /**
     * This method simply returns the result of {@link AppModule#getHockeyAppHelper(Context, HockeyLoggingTree)}.
     */
    public static HockeyAppHelper proxyGetHockeyAppHelper(AppModule instance, Context context,
                                                          HockeyLoggingTree loggingTree) {
        // Skips both the providers and the null check, so the caller supplies the arguments and
        // handles a null result.
        return instance.getHockeyAppHelper(context, loggingTree);
    }
}
