package net.grandcentrix.libenet;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract scene whose implementation, CppProxy, forwards every getter, setter and action list to
 * a native object. Edits made through a proxy change native state directly.
 */
public abstract class Scene {
    // UID of this instance, uniquely identifying it. Never modify an existing UID.
    public abstract @NonNull String getUid();

    // Scene name
    public abstract void setName(@NonNull String argName);
    public abstract @NonNull String getName();

    // Icon type
    public abstract void setIconType(@NonNull IconType argIconType);
    public abstract @NonNull IconType getIconType();

    // Enable / disable the scene
    public abstract void setActive(boolean argActive);
    public abstract boolean isActive();
    /**
     * Answered entirely by the native object. There is no Java-side flag behind it.
     */
    public abstract boolean hasChanges();

    // Adds a new DeviceAction instance to the Scene
    public abstract void addDeviceAction(@Nullable DeviceAction deviceAction);
    // Removes the DeviceAction instance with the matching UID from the Scene
    public abstract void removeDeviceAction(@Nullable DeviceAction deviceAction);
    // Returns a list of DeviceAction instances in the Scene
    public abstract @NonNull ArrayList<DeviceAction> getDeviceActions();

    // Adds a new DeviceGroupAction instance to the Scene
    public abstract void addDeviceGroupAction(@Nullable DeviceGroupAction deviceGroupAction);
    // Removes the DeviceGroupAction instance with the matching UID from the Scene
    public abstract void removeDeviceGroupAction(@Nullable DeviceGroupAction deviceGroupAction);
    // Returns a list of DeviceGroupAction instances in the Scene
    public abstract @NonNull ArrayList<DeviceGroupAction> getDeviceGroupActions();

    // Adds a new StatusAction instance to the Scene
    public abstract void addStatusAction(@Nullable StatusAction statusAction);
    // Removes the StatusAction instance with the matching UID from the Scene
    public abstract void removeStatusAction(@Nullable StatusAction statusAction);
    // Returns a list of StatusAction instances in the Scene
    public abstract @NonNull ArrayList<StatusAction> getStatusActions();

    // Adds a new GroupAction instance to the Scene
    public abstract void addGroupAction(@Nullable GroupAction groupAction);
    // Removes the GroupAction instance with the matching UID from the Scene
    public abstract void removeGroupAction(@Nullable GroupAction groupAction);
    // Returns a list of GroupAction instances in the Scene
    public abstract @NonNull ArrayList<GroupAction> getGroupActions();

    /**
     * Each returns a non-null Result. Check getCode against SUCCESS before assuming the scene was
     * programmed, removed or run.
     */
    public abstract @NonNull Result program();
    public abstract @NonNull Result remove();
    public abstract @NonNull Result execute();

    /**
     * Creates a new Scene instance.
     * @return The new Scene instance.
     */
    @Nullable
    public static native Scene create();

    /**
     * Creates a Scene from an AutomationObject instance.
     * @param object The AutomationObject instance to create a Scene from.
     * @return The Scene instance that was created if successful, otherwise null.
     */
    @Nullable
    public static native Scene createFromAutoObject(@Nullable AutomationObject object);

    /**
     * Executes the Scene described by an AutomationObject instance.
     * @param object The AutomationObject instance of the Scene to execute.
     * @return Result instance containing the resulting status code and additional data.
     */
    @NonNull
    public static native Result executeFromAutoObject(@Nullable AutomationObject object);

    /**
     * Every method passes nativeRef so the native scene it wraps is the one changed. The getters
     * return whatever native code builds for that call.
     */
    private static final class CppProxy extends Scene
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so only native code, such as the static factories above, creates proxies. A
         * zero handle is refused before any forwarded call can use it.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // getAndSet makes destroy idempotent. When an explicit destroy and finalize both run,
            // or two threads race, nativeDestroy is reached at most once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native scene only if destroy was not called first. The garbage collector
         * chooses the time, so call destroy when done with a scene.
         */
        protected void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        public String getUid()
        {
            return native_getUid(this.nativeRef);
        }
        private native String native_getUid(long _nativeRef);

        /**
         * The name is passed to native code unchanged. Whether it is checked or trimmed is decided
         * there, not here.
         */
        public void setName(String name)
        {
            native_setName(this.nativeRef, name);
        }
        private native void native_setName(long _nativeRef, String name);

        public String getName()
        {
            return native_getName(this.nativeRef);
        }
        private native String native_getName(long _nativeRef);

        public void setIconType(IconType icon_type)
        {
            native_setIconType(this.nativeRef, icon_type);
        }
        private native void native_setIconType(long _nativeRef, IconType icon_type);

        public IconType getIconType()
        {
            return native_getIconType(this.nativeRef);
        }
        private native IconType native_getIconType(long _nativeRef);

        public void setActive(boolean active)
        {
            native_setActive(this.nativeRef, active);
        }
        private native void native_setActive(long _nativeRef, boolean active);

        public boolean isActive()
        {
            return native_isActive(this.nativeRef);
        }
        private native boolean native_isActive(long _nativeRef);

        public boolean hasChanges()
        {
            return native_hasChanges(this.nativeRef);
        }
        private native boolean native_hasChanges(long _nativeRef);

        /**
         * The abstract declaration allows null, and it is forwarded as is. Handling a null action
         * is left to native code.
         */
        public void addDeviceAction(DeviceAction device_action)
        {
            native_addDeviceAction(this.nativeRef, device_action);
        }
        private native void native_addDeviceAction(long _nativeRef, DeviceAction device_action);

        public void removeDeviceAction(DeviceAction device_action)
        {
            native_removeDeviceAction(this.nativeRef, device_action);
        }
        private native void native_removeDeviceAction(long _nativeRef, DeviceAction device_action);

        /**
         * Reads the list from native code on every call. Changing the returned list does not add
         * or remove actions; use the add and remove methods.
         */
        public ArrayList<DeviceAction> getDeviceActions()
        {
            return native_getDeviceActions(this.nativeRef);
        }
        private native ArrayList<DeviceAction> native_getDeviceActions(long _nativeRef);

        public void addDeviceGroupAction(DeviceGroupAction device_group_action)
        {
            native_addDeviceGroupAction(this.nativeRef, device_group_action);
        }
        private native void native_addDeviceGroupAction(long _nativeRef, DeviceGroupAction device_group_action);

        public void removeDeviceGroupAction(DeviceGroupAction device_group_action)
        {
            native_removeDeviceGroupAction(this.nativeRef, device_group_action);
        }
        private native void native_removeDeviceGroupAction(long _nativeRef, DeviceGroupAction device_group_action);

        public ArrayList<DeviceGroupAction> getDeviceGroupActions()
        {
            return native_getDeviceGroupActions(this.nativeRef);
        }
        private native ArrayList<DeviceGroupAction> native_getDeviceGroupActions(long _nativeRef);

        public void addStatusAction(StatusAction status_action)
        {
            native_addStatusAction(this.nativeRef, status_action);
        }
        private native void native_addStatusAction(long _nativeRef, StatusAction status_action);

        public void removeStatusAction(StatusAction status_action)
        {
            native_removeStatusAction(this.nativeRef, status_action);
        }
        private native void native_removeStatusAction(long _nativeRef, StatusAction status_action);

        public void addGroupAction(GroupAction group_action)
        {
            native_addGroupAction(this.nativeRef, group_action);
        }
        private native void native_addGroupAction(long _nativeRef, GroupAction group_action);

        public void removeGroupAction(GroupAction group_action)
        {
            native_removeGroupAction(this.nativeRef, group_action);
        }
        private native void native_removeGroupAction(long _nativeRef, GroupAction group_action);

        public ArrayList<GroupAction> getGroupActions()
        {
            return native_getGroupActions(this.nativeRef);
        }
        private native ArrayList<GroupAction> native_getGroupActions(long _nativeRef);

        public ArrayList<StatusAction> getStatusActions()
        {
            return native_getStatusActions(this.nativeRef);
        }
        private native ArrayList<StatusAction> native_getStatusActions(long _nativeRef);

        /**
         * Sends the scene to native code for programming. The outcome is reported only through the
         * returned Result.
         */
        public Result program()
        {
            return native_program(this.nativeRef);
        }
        private native Result native_program(long _nativeRef);

        public Result remove()
        {
            return native_remove(this.nativeRef);
        }
        private native Result native_remove(long _nativeRef);

        /**
         * Runs this scene instance. Use the static executeFromAutoObject when only an
         * AutomationObject is at hand.
         */
        public Result execute()
        {
            return native_execute(this.nativeRef);
        }
        private native Result native_execute(long _nativeRef);
    }
}
