// Stand-in for mojito (image viewer, not served): the viewer screen as a cover loader sees it.
package net.mikaelzero.mojito.interfaces;

import android.content.Context;

public interface IMojitoActivity {
    Context getContext();
}
