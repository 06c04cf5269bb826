// Stand-in for mojito (image viewer, not served): makes one instance each time the viewer needs it.
package net.mikaelzero.mojito.loader;

public interface InstanceLoader<T> {
    T providerInstance();
}
