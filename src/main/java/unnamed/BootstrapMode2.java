/*
 * Enumerates three modes, UX, BOOTSTRAP and UX_BOOTSTRAP, with no extra state.
 */
package unnamed;

public enum BootstrapMode2 {

    
    
    UX,
    
    BOOTSTRAP,
    
    UX_BOOTSTRAP;
    
    BootstrapMode2() {
    }
    
}
