// Stand-in for mojito (image viewer, not served): one page of the viewer.
package net.mikaelzero.mojito.interfaces;

public interface IMojitoFragment {
    /** The page's index in the viewer's url list. */
    int getPosition();
}
