/*
 * Base presenter that holds the view it reports to; start and finalizeView do nothing unless a
 * subclass overrides them.
 */
package com.jalvarel.android.screen.base;

/**
 * Base of every presenter: holds the view it reports to. The screen attaches itself with setView
 * and its life cycle calls start and finalizeView.
 */
public abstract class JalvarelPresenter<V extends JalvarelView> {

    /**
     * Null until setView; getView returns null before that.
     */
    private V view;

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public void start() {
    }

    public void finalizeView() {
    }
}
