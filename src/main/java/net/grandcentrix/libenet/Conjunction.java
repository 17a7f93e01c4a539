/*
 * Java face of a conjunction object that lives in native code. The abstract class declares the
 * operations and two native static factories. The nested CppProxy implements every operation by
 * passing its stored native handle, with the call's arguments, to a matching private native
 * method. A conjunction holds device operands combined under a ConjunctionType, plus actions kept
 * in separate THEN and DELAYED sections. Add calls report capacity through
 * ConjunctionActionResult, while program() and remove() report through Result. The proxy's native
 * resource is released at most once, either by destroy() or by finalization.
 */
package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CppProxy is private, so code outside this class cannot name or construct the concrete type and
 * gets instances from native methods such as the two factories below.
 */
public abstract class Conjunction {

    public static @Nullable native Conjunction create();

    /**
     * Builds a conjunction from an existing AutomationObject; both the argument and the result may
     * be null, and how a null argument is treated is decided on the native side.
     */
    public static @Nullable native Conjunction createFromAutoObject(@Nullable AutomationObject autoObject);

    /**
     * Returns unique id.
     */
    public abstract @NonNull String getUid();

    /**
     * Set conjunction name.
     */
    public abstract void setName(@NonNull String name);

    /**
     * Get name.
     */
    public abstract @NonNull String getName();

    /**
     * Set conjunction type.
     */
    public abstract void setType(@NonNull ConjunctionType type);

    /**
     * Get conjunction type.
     */
    public abstract @NonNull ConjunctionType getType();

    /**
     * Set conjunction timer duration.
     */
    public abstract void setTimerDuration(int duration);

    /**
     * Get timer duration.
     */
    public abstract int getTimerDuration();

    /**
     * Adds new device operand to this conjunction. Returns MAX_COUNT_REACHED if no more operands
     * can be added.
     */
    public abstract @NonNull ConjunctionActionResult addDeviceOperand(@Nullable DeviceOperand operand);

    /**
     * Remove device operand from conjunction.
     */
    public abstract void removeDeviceOperand(@Nullable DeviceOperand operand);

    /**
     * Return auto's device operands.
     */
    public abstract @NonNull ArrayList<DeviceOperand> getDeviceOperands();

    /**
     * Add variable set action to THEN section. Returns MAX_COUNT_REACHED if no more THEN actions
     * can be added.
     */
    public abstract @NonNull ConjunctionActionResult addThenDeviceAction(@Nullable DeviceAction action);

    /**
     * Remove variable operation from THEN section.
     */
    public abstract void removeThenDeviceAction(@Nullable DeviceAction action);

    /**
     * Get THEN device actions.
     */
    public abstract @NonNull ArrayList<DeviceAction> getThenDeviceActions();

    /**
     * Add variable set action to DELAYED section. Returns MAX_COUNT_REACHED if no more DELAYED actions
     * can be added.
     */
    public abstract @NonNull ConjunctionActionResult addDeferredDeviceAction(@Nullable DeviceAction action);

    /**
     * Remove variable operation from DELAYED section.
     */
    public abstract void removeDeferredDeviceAction(@Nullable DeviceAction action);

    /**
     * Get DELAYED device actions.
     */
    public abstract @NonNull ArrayList<DeviceAction> getDeferredDeviceActions();

    /**
     * Add device group action to THEN section. Returns MAX_COUNT_REACHED if no more THEN actions
     * can be added.
     */
    public abstract @NonNull ConjunctionActionResult addThenDeviceGroupAction(@Nullable DeviceGroupAction action);

    /**
     * Remove device group action from THEN section.
     */
    public abstract void removeThenDeviceGroupAction(@Nullable DeviceGroupAction action);

    /**
     * Get THEN device group actions.
     */
    public abstract @NonNull ArrayList<DeviceGroupAction> getThenDeviceGroupActions();

    /**
     * Add device group action to DELAYED section. Returns MAX_COUNT_REACHED if no more DELAYED actions
     * can be added.
     */
    public abstract @NonNull ConjunctionActionResult addDeferredDeviceGroupAction(@Nullable DeviceGroupAction action);

    /**
     * Remove device group action from DELAYED section.
     */
    public abstract void removeDeferredDeviceGroupAction(@Nullable DeviceGroupAction action);

    /**
     * Get DELAYED device group actions.
     */
    public abstract @NonNull ArrayList<DeviceGroupAction> getDeferredDeviceGroupActions();

    /**
     * Add status action to THEN section.
     */
    public abstract @NonNull ConjunctionActionResult addThenStatusAction(@Nullable StatusAction action);

    /**
     * Remove status action from THEN section.
     */
    public abstract void removeThenStatusAction(@Nullable StatusAction action);

    /**
     * Get THEN status actions.
     */
    public abstract @NonNull ArrayList<StatusAction> getThenStatusActions();

    /**
     * Add status action to DELAYED section.
     */
    public abstract @NonNull ConjunctionActionResult addDeferredStatusAction(@Nullable StatusAction action);

    /**
     * Remove status action from DELAYED section.
     */
    public abstract void removeDeferredStatusAction(@Nullable StatusAction action);

    /**
     * Get DELAYED status actions
     */
    public abstract @NonNull ArrayList<StatusAction> getDeferredStatusActions();

    /**
     * Add activate scene action to THEN section.
     */
    public abstract @NonNull ConjunctionActionResult addThenSceneAction(@Nullable SceneAction action);

    /**
     * Remove activate scene action from THEN section
     */
    public abstract void removeThenSceneAction(@Nullable SceneAction action);

    /**
     * Get actions for activate scene actions in THEN section
     */
    public abstract @NonNull ArrayList<SceneAction> getThenSceneActions();

    /**
     * Add activate scene action to DELAYED section.
     */
    public abstract @NonNull ConjunctionActionResult addDeferredSceneAction(@Nullable SceneAction action);

    /**
     * Remove activate scene action from DELAYED section.
     */
    public abstract void removeDeferredSceneAction(@Nullable SceneAction action);

    /**
     * Get delayed activate scene actions.
     */
    public abstract @NonNull ArrayList<SceneAction> getDeferredSceneActions();

    /**
     * Add activate/deactivate group action to THEN section.
     */
    public abstract @NonNull ConjunctionActionResult addThenGroupAction(@Nullable GroupAction action);

    /**
     * Remove activate/deactivate group action from THEN section
     */
    public abstract void removeThenGroupAction(@Nullable GroupAction action);

    /**
     * Get activate/deactivate group actions in THEN section.
     */
    public abstract @NonNull ArrayList<GroupAction> getThenGroupActions();

    /**
     * Add activate/deactivate group action to DELAYED section.
     */
    public abstract @NonNull ConjunctionActionResult addDeferredGroupAction(@Nullable GroupAction action);

    /**
     * Remove activate/deactivate group action from DELAYED section.
     */
    public abstract void removeDeferredGroupAction(@Nullable GroupAction action);

    /**
     * Get DELAYED activate/deactivate group actions.
     */
    public abstract @NonNull ArrayList<GroupAction> getDeferredGroupActions();

    /**
     * Program conjunction.
     */
    public abstract @NonNull Result program();

    /**
     * Set conjunction activation state.
     */
    public abstract void setActive(boolean active);

    /**
     * Return conjunction activation state.
     */
    public abstract boolean isActive();

    /**
     * Checks for changes in the conjunction.
     * @return true if something changed, false if nothing has changed
     */
    public abstract boolean hasChanges();

    /**
     * Removes conjunction.
     */
    public abstract @NonNull Result remove();

    /**
     * Checks if connected device supports more THEN actions.
     */
    public abstract boolean isMaxThenActionCountReached();

    /**
     * Checks if connected device support more DELAYED actions.
     */
    public abstract boolean isMaxDeferredActionCountReached();

    /**
     * Checks if connected device supports more conditions.
     */
    public abstract boolean isMaxOperandCountReached();

    /**
     * Each instance wraps one native object identified by nativeRef. The only Java state is that
     * handle and the destroyed flag, so every getter result comes straight from native code at the
     * moment of the call.
     */
    private static final class CppProxy extends Conjunction {
        /**
         * Opaque native handle, fixed at construction and never zero; it is the first argument of
         * every native_ call and of nativeDestroy.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true the first time destroy() runs; AtomicBoolean makes that
         * flip one atomic step even when destroy() races with finalization on another thread.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so Java code outside this class cannot create a proxy; the zero check rejects a
         * missing handle before it is stored.
         */
        private CppProxy(long nativeRef) {
            // A zero handle would otherwise be forwarded to every native call; throwing a
            // RuntimeException here means no proxy exists without a non-zero handle behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * May be called several times and from several threads, but only the first call reaches
         * nativeDestroy; later calls return without effect.
         */
        public void destroy() {
            // getAndSet returns the previous value, so exactly one caller sees false. For example,
            // an explicit destroy() followed by finalize() sees false and then true, so
            // nativeDestroy runs once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Fallback release when the proxy is garbage-collected without an explicit destroy();
         * after an earlier destroy(), only the superclass call here has any effect.
         */
        protected void finalize() throws Throwable {
            destroy();
            // Chained after destroy() so the superclass finalizer still runs; if nativeDestroy
            // throws, this line is skipped and the exception leaves finalize().
            super.finalize();
        }
        /**
         * Receives the handle as an argument rather than reading the field, the same convention
         * every native_ method below follows.
         */
        private native void nativeDestroy(long nativeRef);

        /**
         * The forwarding methods read nativeRef but never consult destroyed, so nothing on the
         * Java side stops a call made after destroy(); callers must finish using the proxy before
         * destroying it.
         */
        @Override
        public String getUid() {
            return native_getUid(this.nativeRef);
        }
        private native String native_getUid(long _nativeRef);

        @Override
        public void setName(String name) {
            native_setName(this.nativeRef, name);
        }
        private native void native_setName(long _nativeRef, String name);

        @Override
        public String getName() {
            return native_getName(this.nativeRef);
        }
        private native String native_getName(long _nativeRef);

        /**
         * The enum constant itself, AND or OR, is handed to native code; the Java side keeps no
         * copy of the chosen type.
         */
        @Override
        public void setType(ConjunctionType type) {
            native_setType(this.nativeRef, type);
        }
        private native void native_setType(long _nativeRef, ConjunctionType type);

        /**
         * Read back from native code on every call rather than from a Java field, so it reflects
         * any change made natively since setType.
         */
        @Override
        public ConjunctionType getType() {
            return native_getType(this.nativeRef);
        }
        private native ConjunctionType native_getType(long _nativeRef);

        /**
         * The int is forwarded with no range or sign check in Java, so any limits on the duration
         * are applied, if at all, natively.
         */
        @Override
        public void setTimerDuration(int duration) {
            native_setTimerDuration(this.nativeRef, duration);
        }
        private native void native_setTimerDuration(long _nativeRef, int duration);

        /**
         * Returns whatever int native code reports; as with the setter, no unit or range is
         * enforced on the Java side.
         */
        @Override
        public int getTimerDuration() {
            return native_getTimerDuration(this.nativeRef);
        }
        private native int native_getTimerDuration(long _nativeRef);

        /**
         * The result is SUCCESS or MAX_COUNT_REACHED. isMaxOperandCountReached() lets a caller
         * test capacity before trying, and a null operand is forwarded as is.
         */
        @Override
        public ConjunctionActionResult addDeviceOperand(DeviceOperand operand) {
            return native_addDeviceOperand(this.nativeRef, operand);
        }
        private native ConjunctionActionResult native_addDeviceOperand(long _nativeRef, DeviceOperand operand);

        @Override
        public void removeDeviceOperand(DeviceOperand operand) {
            native_removeDeviceOperand(this.nativeRef, operand);
        }
        private native void native_removeDeviceOperand(long _nativeRef, DeviceOperand operand);

        /**
         * Each call asks native code for the list anew; the proxy caches nothing, so two calls may
         * reflect different states if operands changed in between.
         */
        @Override
        public ArrayList<DeviceOperand> getDeviceOperands() {
            return native_getDeviceOperands(this.nativeRef);
        }
        private native ArrayList<DeviceOperand> native_getDeviceOperands(long _nativeRef);

        /**
         * THEN and DELAYED each have their own add, remove and get triple for every action kind,
         * each bound to a distinct native method. isMaxThenActionCountReached() is the matching
         * capacity check for this section.
         */
        @Override
        public ConjunctionActionResult addThenDeviceAction(DeviceAction action) {
            return native_addThenDeviceAction(this.nativeRef, action);
        }
        private native ConjunctionActionResult native_addThenDeviceAction(long _nativeRef, DeviceAction action);

        /**
         * Returns nothing, so the caller cannot tell from this call whether the action was
         * present. Compare getThenDeviceActions() before and after if that matters.
         */
        @Override
        public void removeThenDeviceAction(DeviceAction action) {
            native_removeThenDeviceAction(this.nativeRef, action);
        }
        private native void native_removeThenDeviceAction(long _nativeRef, DeviceAction action);

        @Override
        public ArrayList<DeviceAction> getThenDeviceActions() {
            return native_getThenDeviceActions(this.nativeRef);
        }
        private native ArrayList<DeviceAction> native_getThenDeviceActions(long _nativeRef);

        /**
         * DELAYED additions are tested with isMaxDeferredActionCountReached() rather than the THEN
         * check; a MAX_COUNT_REACHED result means the action was not added.
         */
        @Override
        public ConjunctionActionResult addDeferredDeviceAction(DeviceAction action) {
            return native_addDeferredDeviceAction(this.nativeRef, action);
        }
        private native ConjunctionActionResult native_addDeferredDeviceAction(long _nativeRef, DeviceAction action);

        @Override
        public void removeDeferredDeviceAction(DeviceAction action) {
            native_removeDeferredDeviceAction(this.nativeRef, action);
        }
        private native void native_removeDeferredDeviceAction(long _nativeRef, DeviceAction action);

        @Override
        public ArrayList<DeviceAction> getDeferredDeviceActions() {
            return native_getDeferredDeviceActions(this.nativeRef);
        }
        private native ArrayList<DeviceAction> native_getDeferredDeviceActions(long _nativeRef);

        /**
         * Device group actions use their own native entry points, separate from single device
         * actions, but report capacity through the same ConjunctionActionResult values.
         */
        @Override
        public ConjunctionActionResult addThenDeviceGroupAction(DeviceGroupAction action) {
            return native_addThenDeviceGroupAction(this.nativeRef, action);
        }
        private native ConjunctionActionResult native_addThenDeviceGroupAction(long _nativeRef, DeviceGroupAction action);

        @Override
        public void removeThenDeviceGroupAction(DeviceGroupAction action) {
            native_removeThenDeviceGroupAction(this.nativeRef, action);
        }
        private native void native_removeThenDeviceGroupAction(long _nativeRef, DeviceGroupAction action);

        @Override
        public ArrayList<DeviceGroupAction> getThenDeviceGroupActions() {
            return native_getThenDeviceGroupActions(this.nativeRef);
        }
        private native ArrayList<DeviceGroupAction> native_getThenDeviceGroupActions(long _nativeRef);

        @Override
        public ConjunctionActionResult addDeferredDeviceGroupAction(DeviceGroupAction action) {
            return native_addDeferredDeviceGroupAction(this.nativeRef, action);
        }
        private native ConjunctionActionResult native_addDeferredDeviceGroupAction(long _nativeRef, DeviceGroupAction action);

        @Override
        public void removeDeferredDeviceGroupAction(DeviceGroupAction action) {
            native_removeDeferredDeviceGroupAction(this.nativeRef, action);
        }
        private native void native_removeDeferredDeviceGroupAction(long _nativeRef, DeviceGroupAction action);

        @Override
        public ArrayList<DeviceGroupAction> getDeferredDeviceGroupActions() {
            return native_getDeferredDeviceGroupActions(this.nativeRef);
        }
        private native ArrayList<DeviceGroupAction> native_getDeferredDeviceGroupActions(long _nativeRef);

        /**
         * Unlike the device variants, the abstract documentation for status actions does not name
         * MAX_COUNT_REACHED. The return type is still ConjunctionActionResult, so callers should
         * check for it here too.
         */
        @Override
        public ConjunctionActionResult addThenStatusAction(StatusAction action) {
            return native_addThenStatusAction(this.nativeRef, action);
        }
        private native ConjunctionActionResult native_addThenStatusAction(long _nativeRef, StatusAction action);

        @Override
        public void removeThenStatusAction(StatusAction action) {
            native_removeThenStatusAction(this.nativeRef, action);
        }
        private native void native_removeThenStatusAction(long _nativeRef, StatusAction action);

        @Override
        public ArrayList<StatusAction> getThenStatusActions() {
            return native_getThenStatusActions(this.nativeRef);
        }
        private native ArrayList<StatusAction> native_getThenStatusActions(long _nativeRef);

        @Override
        public ConjunctionActionResult addDeferredStatusAction(StatusAction action) {
            return native_addDeferredStatusAction(this.nativeRef, action);
        }
        private native ConjunctionActionResult native_addDeferredStatusAction(long _nativeRef, StatusAction action);

        @Override
        public void removeDeferredStatusAction(StatusAction action) {
            native_removeDeferredStatusAction(this.nativeRef, action);
        }
        private native void native_removeDeferredStatusAction(long _nativeRef, StatusAction action);

        @Override
        public ArrayList<StatusAction> getDeferredStatusActions() {
            return native_getDeferredStatusActions(this.nativeRef);
        }
        private native ArrayList<StatusAction> native_getDeferredStatusActions(long _nativeRef);

        /**
         * Scene and group actions follow the same add, remove and get pattern. Each getter's list
         * is typed to its own action class, so SceneAction and GroupAction entries are never mixed
         * in one list.
         */
        @Override
        public ConjunctionActionResult addThenSceneAction(SceneAction action) {
            return native_addThenSceneAction(this.nativeRef, action);
        }
        private native ConjunctionActionResult native_addThenSceneAction(long _nativeRef, SceneAction action);

        @Override
        public void removeThenSceneAction(SceneAction action) {
            native_removeThenSceneAction(this.nativeRef, action);
        }
        private native void native_removeThenSceneAction(long _nativeRef, SceneAction action);

        @Override
        public ArrayList<SceneAction> getThenSceneActions() {
            return native_getThenSceneActions(this.nativeRef);
        }
        private native ArrayList<SceneAction> native_getThenSceneActions(long _nativeRef);

        @Override
        public ConjunctionActionResult addDeferredSceneAction(SceneAction action) {
            return native_addDeferredSceneAction(this.nativeRef, action);
        }
        private native ConjunctionActionResult native_addDeferredSceneAction(long _nativeRef, SceneAction action);

        @Override
        public void removeDeferredSceneAction(SceneAction action) {
            native_removeDeferredSceneAction(this.nativeRef, action);
        }
        private native void native_removeDeferredSceneAction(long _nativeRef, SceneAction action);

        @Override
        public ArrayList<SceneAction> getDeferredSceneActions() {
            return native_getDeferredSceneActions(this.nativeRef);
        }
        private native ArrayList<SceneAction> native_getDeferredSceneActions(long _nativeRef);

        @Override
        public ConjunctionActionResult addThenGroupAction(GroupAction action) {
            return native_addThenGroupAction(this.nativeRef, action);
        }
        private native ConjunctionActionResult native_addThenGroupAction(long _nativeRef, GroupAction action);

        @Override
        public void removeThenGroupAction(GroupAction action) {
            native_removeThenGroupAction(this.nativeRef, action);
        }
        private native void native_removeThenGroupAction(long _nativeRef, GroupAction action);

        @Override
        public ArrayList<GroupAction> getThenGroupActions() {
            return native_getThenGroupActions(this.nativeRef);
        }
        private native ArrayList<GroupAction> native_getThenGroupActions(long _nativeRef);

        @Override
        public ConjunctionActionResult addDeferredGroupAction(GroupAction action) {
            return native_addDeferredGroupAction(this.nativeRef, action);
        }
        private native ConjunctionActionResult native_addDeferredGroupAction(long _nativeRef, GroupAction action);

        @Override
        public void removeDeferredGroupAction(GroupAction action) {
            native_removeDeferredGroupAction(this.nativeRef, action);
        }
        private native void native_removeDeferredGroupAction(long _nativeRef, GroupAction action);

        @Override
        public ArrayList<GroupAction> getDeferredGroupActions() {
            return native_getDeferredGroupActions(this.nativeRef);
        }
        private native ArrayList<GroupAction> native_getDeferredGroupActions(long _nativeRef);

        /**
         * Returns a Result instead of throwing, so failure must be read from the returned value;
         * hasChanges() can be checked first to see whether the conjunction was modified.
         */
        @Override
        public Result program() {
            return native_program(this.nativeRef);
        }
        private native Result native_program(long _nativeRef);

        /**
         * setActive and isActive form a plain pair; nothing is stored in Java, so isActive()
         * reports exactly what native code returns at that moment.
         */
        @Override
        public void setActive(boolean active) {
            native_setActive(this.nativeRef, active);
        }
        private native void native_setActive(long _nativeRef, boolean active);

        @Override
        public boolean isActive() {
            return native_isActive(this.nativeRef);
        }
        private native boolean native_isActive(long _nativeRef);

        @Override
        public boolean hasChanges() {
            return native_hasChanges(this.nativeRef);
        }
        private native boolean native_hasChanges(long _nativeRef);

        /**
         * Only native_remove is called here. The proxy and its handle stay alive until destroy()
         * or finalization, so removing the conjunction and releasing the handle are separate
         * steps.
         */
        @Override
        public Result remove() {
            return native_remove(this.nativeRef);
        }
        private native Result native_remove(long _nativeRef);

        /**
         * These three checks mirror the MAX_COUNT_REACHED results of the add methods and let a
         * caller test capacity before calling one.
         */
        @Override
        public boolean isMaxThenActionCountReached() {
            return native_isMaxThenActionCountReached(this.nativeRef);
        }
        private native boolean native_isMaxThenActionCountReached(long _nativeRef);

        @Override
        public boolean isMaxDeferredActionCountReached() {
            return native_isMaxDeferredActionCountReached(this.nativeRef);
        }
        private native boolean native_isMaxDeferredActionCountReached(long _nativeRef);

        @Override
        public boolean isMaxOperandCountReached() {
            return native_isMaxOperandCountReached(this.nativeRef);
        }
        private native boolean native_isMaxOperandCountReached(long _nativeRef);
    }
}
