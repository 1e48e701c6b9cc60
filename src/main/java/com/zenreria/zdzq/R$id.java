package com.zenreria.zdzq;

import com.nzitaourivw.qadpakjj.dqqssstjpyb.R;

/**
 * The view ids the activities use. javac can't read an import of R$id as the nested class R.id,
 * so this top-level class carries aapt's values.
 */
public final class R$id {
    public static final int topBar = R.id.topBar;
    public static final int playButton = R.id.playButton;
    public static final int tv = R.id.tv;
    public static final int backButton = R.id.backButton;
    public static final int musicButton = R.id.musicButton;
    public static final int backgroundImage = R.id.backgroundImage;
    public static final int jscImage = R.id.jscImage;
    public static final int actionButton = R.id.actionButton;

    private R$id() {
    }
}
