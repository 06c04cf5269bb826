/*
 * PublishSVideoRecordView implements this and registers itself with its controller view.
 */
package com.obtara.deji.ui.publish.view;

/**
 * Actions of the record controller (PublishControllerView): start/stop, countdown, camera, ratio,
 * filter, delete the last part, next.
 */
public interface PublishControllerListener {
    void onBack();

    void onCameraSwitch();

    void onFilter();

    void onChangeRatio(int ratio);

    void onStartRecord();

    void onStopRecord();

    /**
     * With isCancel false recording starts; with true, PublishSVideoRecordView does nothing.
     */
    void onReadyRecord(boolean isCancel);

    void onDelete();

    void onNext();

    void onHideActivityView();

    void onShowActivityView();
}
