// Stand-in for mojito (image viewer, not served): a loading indicator a page can show while its image loads.
package net.mikaelzero.mojito.interfaces;

import android.content.Context;
import android.view.View;

public interface IProgress {

    /** The view shown over a page until its image is loaded. */
    View getProgressView(Context context);
}
