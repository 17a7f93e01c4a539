/*
 * Base wrapper that pairs a libenet action of type T with a display location name. Equality and
 * hash use only the wrapped action and the concrete class, so the location name never changes set
 * or map lookups, and wrappers of different subclasses are never equal.
 */
package net.grandcentrix.insta.enet.model.action;

import java.util.Objects;

public abstract class EnetAction<T> {

    private final T mAction;

    /**
     * Set only through the package-private setter by the wrap methods; it stays null for scene and
     * status actions.
     */
    private String mLocationName;

    protected EnetAction(T action) {
        mAction = action;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final EnetAction<?> that = (EnetAction<?>) o;

        return Objects.equals(mAction, that.mAction);
    }

    public T getAction() {
        return mAction;
    }

    public String getLocationName() {
        return mLocationName;
    }

    /*package*/
    void setLocationName(String locationName) {
        mLocationName = locationName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mAction);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" +
                "mAction=" + mAction +
                ", mLocationName='" + mLocationName + '\'' +
                '}';
    }
}
