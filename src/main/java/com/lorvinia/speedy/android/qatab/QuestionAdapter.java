/*
 * Renders a list of Question objects as rows, recycling each row view through a tagged
 * QuestionViewHolder. getView inflates a row only when no recycled view is supplied, binds its
 * widgets once through ButterKnife, and stores the holder as the view's tag for reuse. It then
 * fills the row from the item: title, status colour, an optional tinted subject label, grade,
 * answer count, age and an optional thumbnail loaded through PicassoHolder. One UTC date format is
 * built in the constructor and shared by every row.
 */
package com.lorvinia.speedy.android.qatab;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.Images;
import com.lorvinia.speedy.android.model.Question;
import com.lorvinia.speedy.android.ui.PicassoHolder;
import com.lorvinia.speedy.android.ui.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class QuestionAdapter extends ArrayAdapter<Question> {

  /**
   * Layout resource inflated for every new row; it must contain all nine ids the holder binds.
   */
  private int mResourceId;
  private LayoutInflater mInflater;
  /**
   * Created once and reused for every row instead of being built on each getView call.
   */
  private SimpleDateFormat mDateFormat;

  /**
   * Caches the row's child views so a recycled row skips findViewById. One holder is created per
   * inflated row, and it lives in the row's tag.
   */
  static class QuestionViewHolder {
    @Bind(R.id.qa_question_container)
    LinearLayout questionContainer;

    @Bind(R.id.question_cell_head)
    View questionHead;

    @Bind(R.id.question_subject_text)
    TextView questionSubjectText;

    @Bind(R.id.question_grade_text)
    TextView questionGradeText;

    @Bind(R.id.question_title)
    TextView questionTitle;

    @Bind(R.id.question_image)
    RoundImageView questionImage;

    @Bind(R.id.question_status_text)
    TextView questionStatusText;

    @Bind(R.id.question_comment_count_value)
    TextView questionCommentCount;

    @Bind(R.id.question_created_at)
    TextView questionCreatedAt;


    public QuestionViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

    /**
     * Despite the name, only the status text colour changes: gray_text for solved questions and
     * clear_blue otherwise.
     */
    public void setStatusBackground(boolean isSolved) {

      Resources resources = questionStatusText.getResources();

      if (isSolved) {
        questionStatusText.setTextColor(resources.getColor(R.color.gray_text));
      } else {
        questionStatusText.setTextColor(resources.getColor(R.color.clear_blue));
      }
    }
  }

  public QuestionAdapter(Context context, int resource) {
    super(context, resource);

    mResourceId = resource;

    mInflater = LayoutInflater.from(context);

    // 'T' and 'Z' are quoted literals, so the trailing Z is not read as a zone. Setting UTC is
    // what makes the parsed instants UTC.
    mDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    mDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    QuestionViewHolder holder;

    if (convertView == null) {
      // With a null parent, the root's layout params from XML are not applied; the ListView
      // supplies its own when the row is attached.
      convertView = mInflater.inflate(mResourceId, null);
      holder = new QuestionViewHolder(convertView);

      convertView.setTag(holder);
    } else {
      // A recycled view always carries the holder set at inflation, so this cast depends on every
      // row coming from this adapter.
      holder = (QuestionViewHolder) convertView.getTag();
    }

    // Clears the thumbnail left by the row's previous item, so a recycled row neither flashes an
    // old image nor keeps one when the new question has none.
    holder.questionImage.setImageBitmap(null);

    Question question = getItem(position);

    // Rows whose question or user is null get no field updates at all.
    if (question != null && question.getUser() != null) {

      holder.questionTitle.setText(question.content);
      holder.questionStatusText.setText(question.getDisplayStatus(getContext()));
      holder.setStatusBackground(question.isSolved());

      if (question.getSubject() != null) {
        holder.questionSubjectText.setVisibility(View.VISIBLE);
        // mutate() gives this row its own drawable state, so changing the colour does not tint the
        // same background shared by other rows.
        GradientDrawable drawable = (GradientDrawable) holder.questionSubjectText.getBackground().mutate();
        // Subject colours are stored without a '#', so "FF8800" becomes "#FF8800". parseColor
        // throws on a malformed value.
        drawable.setColor(Color.parseColor("#" + question.getSubject().getColor()));
        // Alpha 45 of 255 makes the fill about 18% opaque, a pale tint behind text drawn in the
        // full colour.
        holder.questionSubjectText.getBackground().setAlpha(45);
        holder.questionSubjectText.setText(question.getSubject().getName());
        holder.questionSubjectText.setTextColor(Color.parseColor("#" + question.getSubject().getColor()));
      } else {
        holder.questionSubjectText.setText("");
        // GONE also frees the label's space, so rows without a subject close the gap.
        holder.questionSubjectText.setVisibility(View.GONE);
      }
      holder.questionGradeText.setText(question.getGrade().getName());
      holder.questionCommentCount.setText(String.valueOf(question.getAnswerCount()));
      if(mDateFormat!=null){
        holder.questionCreatedAt.setText(question.getTimeSpan(mDateFormat));
      }

      if (!question.hasImages()) {
        holder.questionImage.setVisibility(View.GONE);
      } else {
        holder.questionImage.setVisibility(View.VISIBLE);

        // Only the first image is shown, using its large thumbnail URL rather than the full image.
        String imageFileUrl = ((Images) question.getImages().get(0)).getThumbLargeUrl();

        PicassoHolder.loadImage(holder.questionImage, imageFileUrl, false);
      }
    }
    return convertView;
  }
}
