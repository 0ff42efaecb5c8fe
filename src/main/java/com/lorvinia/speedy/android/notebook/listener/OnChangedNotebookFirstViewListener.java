/*
 * Events a notebook's first view sends to its host: taps on the author, on blank space, share,
 * edit, delete, report, a user or a tag, and a request to hide the header and workspace.
 */
package com.lorvinia.speedy.android.notebook.listener;

import java.util.EventListener;

public interface OnChangedNotebookFirstViewListener extends EventListener {

    /**
     * 通知: 作成者がタップされた
     */
    public void authorTapped();

    /**
     * 通知: スペースがタップされた
     */
    public void firstViewSpaceTapped();

    /**
     * 通知: ヘッダとワークスペースの表示を隠す必用がある
     */
    public void requireHideHeaderAndWorkSpace();

    /**
     * ノートシェア
     */
    public void shareContentTappedFromNotebookFirstView();

    /**
     * ノート編集
     */
    public void editContentTapped();

    /**
     * ノート削除
     */
    public void deleteContentTapped();

    /**
     * 通報
     */
    public void violationReportTapped();

    public void userTappedFromNotebookFirstView(int userId);

    public void tagItemTapped(String tag);

}
