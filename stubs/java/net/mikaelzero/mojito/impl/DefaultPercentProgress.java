// Stand-in for mojito (image viewer, not served): a round progress spinner shown while a page's image loads.
package net.mikaelzero.mojito.impl;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import net.mikaelzero.mojito.interfaces.IProgress;

public class DefaultPercentProgress implements IProgress {
    @Override
    public View getProgressView(Context context) {
        // An indeterminate spinner that shows no percentage, unlike mojito's percent ring.
        return new ProgressBar(context);
    }
}
