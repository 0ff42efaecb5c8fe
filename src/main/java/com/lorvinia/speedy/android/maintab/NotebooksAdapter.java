/*
 * Feeds a RecyclerView with notebook rows, plus an optional loading row at the end. All rows come
 * from one list, where a null entry stands for the progress footer: the ProgressFooter subclass
 * appends it on show and drops the last entry on hide. getItemViewType maps that null to the
 * progress type, so onCreateViewHolder inflates a progress bar instead of a notebook row. Every
 * notebook row shares one click listener and carries its ContentJson as the root view's tag, so
 * the listener can tell which item was tapped.
 */
package com.lorvinia.speedy.android.maintab;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.json.ContentJson;
import com.lorvinia.speedy.android.model.CountData;
import com.lorvinia.speedy.android.ui.PicassoHolder;
import com.lorvinia.speedy.android.ui.holder.ProgressBarHolder;
import com.lorvinia.speedy.android.ui.holder.ProgressFooter;

import java.util.ArrayList;
import java.util.List;

public class NotebooksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * VIEW_PROG is derived as VIEW_ITEM + 1, giving 0 and 1, so the two view types always differ.
    */
   public int VIEW_ITEM = 0;
    public int VIEW_PROG = VIEW_ITEM + 1;
    /**
     * Null entries are footer placeholders, not content, so anything reading items by position
     * must expect null at the tail.
     */
    private List<ContentJson> contentsJson = new ArrayList<>();
    private View.OnClickListener clickListener;
    ProgressFooter progressFooter = new ProgressFooter() {
        @Override
        public void showFooterLogic() {
            // The null placeholder at the end makes getItemViewType report VIEW_PROG for the last
            // position.
            contentsJson.add(null);
            notifyDataSetChanged();
        }

        @Override
        public void hideFooterLogic() {
            // Removes the tail entry on the assumption that it is still the footer placeholder, so
            // no items should be appended between showing and hiding the footer; on an empty list
            // nothing happens.
            if (contentsJson.size() > 0) {
                contentsJson.remove(contentsJson.size() - 1);
                notifyDataSetChanged();
            }
        }
    };

    @Override public int getItemViewType(int position) {
        return contentsJson.get(position) == null ? VIEW_PROG : VIEW_ITEM;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            RelativeLayout root = (RelativeLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_notebooks, parent, false);
            vh = new NotebookListHolder(root);
        } else { // VIEW_PROG
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_progress_bar, parent, false);
            vh = new ProgressBarHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NotebookListHolder) {
            NotebookListHolder notebookListHolder = (NotebookListHolder)holder;

            // Resets the tag and listener first, so a recycled row never keeps a previous item's
            // tag or click handler if the binding below is skipped.
            notebookListHolder.root.setTag(null);
            notebookListHolder.root.setOnClickListener(null);
            if (contentsJson != null) {
                ContentJson contentJson = contentsJson.get(position);
                CountData countJson = contentJson.allCountData;

                PicassoHolder.loadImage( notebookListHolder.thumnail, contentJson.getCover().getStringOrNull("url"));
                notebookListHolder.author.setText(contentJson.getAuthor().getName());
                notebookListHolder.title.setText(contentJson.getName());

                // The count views are written when count data is present and cleared otherwise.
                if (countJson != null) {
                    notebookListHolder.likeCount.setText(String.valueOf(countJson.getLike()));
                    notebookListHolder.pvCount.setText(String.valueOf(countJson.getPv()));
                    notebookListHolder.commentCount.setText(String.valueOf(countJson.getComment()));
                } else {
                    notebookListHolder.likeCount.setText(null);
                    notebookListHolder.pvCount.setText(null);
                    notebookListHolder.commentCount.setText(null);
                }
                // The shared clickListener reads this tag to find out which notebook was tapped.
                notebookListHolder.root.setTag(contentJson);
                notebookListHolder.root.setOnClickListener(clickListener);
            }

        } else if (holder instanceof ProgressBarHolder) {
            ProgressBarHolder progressBarHolder = (ProgressBarHolder)holder;
            progressBarHolder.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return contentsJson == null ? 0 : contentsJson.size();
    }

    /**
     * The footer placeholder is counted too: a list holding only [null] gives true here while
     * getRealItemCount returns 0.
     */
    public boolean hasItems() {
        return getItemCount() > 0;
    }

    /**
     * Example: three notebooks plus a visible footer give a list size of 4, and subtracting 1
     * yields 3.
     */
    public int getRealItemCount(){
        int realItemCount = 0;
        if(contentsJson == null){
            realItemCount = 0;
        }else{
            realItemCount = contentsJson.size();

            // footerが表示中の場合はリアルタイムアイテムサイズを－１する
            if(progressFooter.isShowLoading()){
                realItemCount -= 1;
            }
        }
        return realItemCount;
    }

    public List<ContentJson> getContentsJson() {
        return contentsJson;
    }

    public void clear() {
        // The count is taken before clearing so the removal notice covers the old range, including
        // any footer placeholder.
        int oldItemCount = getItemCount();
        contentsJson.clear();
        notifyItemRangeRemoved(0, oldItemCount);
    }

    public void addContentsJson(List<ContentJson> contentsJson) {
        // The start position is the current size, which includes the footer if it is shown. With 5
        // items plus a footer, new items are inserted from position 6, after the placeholder.
        int positionStart = getItemCount();
        int itemCount = contentsJson.size();

        this.contentsJson.addAll(contentsJson);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void showFooter(){
        if(progressFooter != null){
            progressFooter.showFooter();
        }
    }

    /**
     * Takes the state from ProgressFooter rather than scanning the list for a null entry.
     */
    public boolean isShowFooter(){
        if(progressFooter == null){
            return false;
        }
        return progressFooter.isShowLoading();
    }
    public void hideFooter(){
        if(progressFooter != null){
            progressFooter.hideFooter();
        }
    }

    public static class NotebookListHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.note_thumbnail)
        ImageView thumnail;
        @Bind(R.id.note_title)
        TextView title;
        @Bind(R.id.author_name)
        TextView author;
        @Bind(R.id.like_count)
        TextView likeCount;
        @Bind(R.id.pv_count)
        TextView pvCount;
        @Bind(R.id.comment_count)
        TextView commentCount;
        @Bind(R.id.root)
        RelativeLayout root;

        public NotebookListHolder(View itemView) {
            super(itemView);
            // Runs in the constructor so the fields are filled before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
