// Stand-in for App Inventor's Component: a part of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
    /** Called by Form.callInitialize once the screen has set the component's properties. */
    default void onInitialize() {
    }

    /** Called by the form when the screen is destroyed, to release what the component holds. */
    default void onDelete() {
    }
}
