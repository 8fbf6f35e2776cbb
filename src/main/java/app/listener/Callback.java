/*
 * Declares a single action that takes no arguments and returns nothing.
 */
package app.listener;

public interface Callback {
    
    void invoke();
    
}
