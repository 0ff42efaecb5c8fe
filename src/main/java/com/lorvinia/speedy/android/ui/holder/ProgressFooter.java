/*
 * Tracks whether a loading footer is shown, and lets showFooter and hideFooter act only on a real
 * change, so the subclass logic runs once per switch and repeated calls are ignored.
 */
package com.lorvinia.speedy.android.ui.holder;

public abstract class ProgressFooter {
    private boolean showLoading;
    public void showFooter() {
        if(!showLoading) {
            showLoading = true;
            showFooterLogic();
        }
    }

    public void hideFooter() {
        if(showLoading) {
            showLoading = false;
            hideFooterLogic();
        }
    }

    public abstract void showFooterLogic();

    public abstract void hideFooterLogic();

    public boolean isShowLoading() {
        return showLoading;
    }

    /**
     * Sets the flag without calling either hook; the next showFooter or hideFooter then acts
     * according to the value set here.
     */
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }
}
