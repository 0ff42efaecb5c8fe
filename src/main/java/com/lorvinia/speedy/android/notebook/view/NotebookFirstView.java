/*
 * Shows the first page of a notebook as a RelativeLayout. It inflates its layout, fills it from a
 * JsonHash of content info and forwards every tap to an OnChangedNotebookFirstViewListener. The
 * author and public flags passed in decide which action buttons are shown and wired. The data area
 * sits below the info cell at a top offset kept in mDataAreaTop. That offset is first computed
 * after layout, then updated by the switch button animation, which slides the area down to the
 * bottom and back. The switch button's selected state records which of the two positions the area
 * is in.
 */
package com.lorvinia.speedy.android.notebook.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvinia.speedy.android.CommonUtil;
import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.notebook.listener.OnChangedNotebookFirstViewListener;
import com.lorvinia.speedy.android.ui.NotebookInfoCell;
import com.lorvinia.speedy.android.util.ImageUtil;
import com.squareup.picasso.Picasso;

import net.vvakame.util.jsonpullparser.util.JsonArray;
import net.vvakame.util.jsonpullparser.util.JsonHash;

public class NotebookFirstView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "NotebookFirstView";

    private Context mContext;

    private OnChangedNotebookFirstViewListener mCustomListener;

    private ViewGroup mGroupUserContainer;

    /**
     * Resting top of the data area, in pixels. It is first set by the layout listener in setData
     * as the info cell's bottom plus 100. It is overwritten with the area's current top each time
     * the area slides down, so sliding back up returns there.
     */
    private int mDataAreaTop;

    /**
     * Kept only for setData, which adds a spacer cell when the group user list is empty and this
     * flag is set.
     */
    private boolean mIsAuthor;

    /**
     * isAuthor shows and wires edit and delete, isPublic shows and wires violation report, and
     * share is wired when either is true. Hidden buttons get no listener, so onClick never
     * receives their ids.
     */
    public NotebookFirstView(Context context, AttributeSet attrs,
                             boolean isAuthor, boolean isPublic) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.notebook_first_page, this);
        Log.d(TAG, "NotebookFirstView:");

        mContext = context;

        mIsAuthor = isAuthor;

        mGroupUserContainer = (ViewGroup) findViewById(R.id.notebook_first_view_group_users_container);

        // The inner area and the cover area have no case of their own in onClick, so their taps
        // reach the default branch and report firstViewSpaceTapped.
        findViewById(R.id.notebook_first_view_inner).setOnClickListener(this);
        findViewById(R.id.notebook_first_view_cover_area).setOnClickListener(this);
        View violationButton = findViewById(R.id.notebook_first_view_violation_report_button);
        if (isPublic) {
            violationButton.setOnClickListener(this);
        } else {
            violationButton.setVisibility(View.GONE);
        }

        View authorArea = findViewById(R.id.content_author_area);
        authorArea.setClickable(true);
        authorArea.setOnClickListener(this);

        findViewById(R.id.notebook_first_view_inner_switch_button).setOnClickListener(this);

        if (isAuthor) {
            findViewById(R.id.edit_content_button).setOnClickListener(this);
            findViewById(R.id.delete_content_button).setOnClickListener(this);
        } else {
            findViewById(R.id.edit_content_button).setVisibility(View.GONE);
            findViewById(R.id.delete_content_button).setVisibility(View.GONE);
        }

        if (isAuthor || isPublic) {
            findViewById(R.id.share_content_button).setOnClickListener(this);
        } else {
            findViewById(R.id.share_content_button).setVisibility(View.GONE);
        }

        findViewById(R.id.notebook_first_view_grade).setOnClickListener(this);
        findViewById(R.id.notebook_first_view_subject).setOnClickListener(this);
    }

    /**
     * The listener may stay null. Each listener call in onClick checks for null first, so taps are
     * then ignored.
     */
    public void setOnChangedNotebookFirstViewListener(OnChangedNotebookFirstViewListener listener) {
        mCustomListener = listener;
    }

    /**
     * Each key is handled on its own, so a missing key leaves that part as inflated. There are two
     * exceptions: a missing group_users hides the users area, and a missing public_data hides the
     * grade and subject sections. A null argument changes nothing.
     */
    public void setData(JsonHash contentInfo) {

        if (contentInfo == null) return;

        if (contentInfo.containsKey("cover")) {
            ImageView coverThumbView = (ImageView) findViewById(R.id.content_cover);
            String coverThumbUrl = contentInfo.getJsonHashOrNull("cover").getStringOrNull("url");
            ImageUtil.setImage(coverThumbUrl, coverThumbView, mContext, Picasso.Priority.LOW);
        }

        // Appends one cell per entry to the container without removing any cells already there.
        if (contentInfo.containsKey("group_users")) {
            JsonArray usersJson = contentInfo.getJsonArrayOrNull("group_users");
            final int len = usersJson.size();
            for (int i = 0; i < len; i++) {
                addGroupUser(usersJson.getJsonHashOrNull(i));
            }
            // A spacer is added only when an author sees an empty list. Other viewers get the area
            // with no cells.
            if (usersJson.size() == 0 && mIsAuthor) {
                addGroupUserEmptySpace();
            }
        } else {
            findViewById(R.id.notebook_first_view_group_users_area).setVisibility(View.GONE);
        }

        if (contentInfo.containsKey("name")) {
            final View dataArea = findViewById(R.id.notebook_first_view_data_area);
            final NotebookInfoCell infoCell = (NotebookInfoCell) findViewById(R.id.notebook_info_cell);
            infoCell.setData(contentInfo);
            infoCell.setUserNameTextColorToLinkVer();
            ViewTreeObserver vto = infoCell.getViewTreeObserver();
            // A global layout listener fires on every layout pass. The data area's top can be
            // computed only once the info cell has a real bottom after setData changed its
            // content.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {

                    RelativeLayout.LayoutParams dataParams = (RelativeLayout.LayoutParams)dataArea.getLayoutParams();
                    // Skips passes where the margin is already set or the info cell has not been
                    // laid out yet. Once the margin is set it is nonzero, so later passes stop
                    // here even if the listener is still attached.
                    if (dataParams.topMargin != 0 || infoCell.getBottom() <= 0) {
                        return;
                    }

                    // NotebookFirstViewで元アニメーション前のdataAreaの位置が確定するため、
                    // dataAreaの位置計算用リスナーは不要
                    ViewTreeObserver vto = infoCell.getViewTreeObserver();
                    CommonUtil.removeGlobalOnLayoutListener(vto, this);

                    // The 100 is raw pixels. For example, an info cell bottom of 420 gives a top
                    // margin and mDataAreaTop of 520.
                    int dataTop = infoCell.getBottom() + 100;
                    mDataAreaTop = dataTop;
                    dataParams.setMargins(0, dataTop, 0, 0);
                    dataArea.setLayoutParams(dataParams);
                }
            });
        }

        if (contentInfo.containsKey("description")) {
            TextView descView = (TextView) findViewById(R.id.notebook_first_view_description);
            descView.setText(contentInfo.getStringOrNull("description"));
        }

        if (contentInfo.containsKey("public_data")) {
            JsonHash publicJson = contentInfo.getJsonHashOrNull("public_data");

            // The texts set on these buttons are what onClick later sends to the listener as tags.
            Button gradeButton = (Button) findViewById(R.id.notebook_first_view_grade);
            gradeButton.setText(publicJson.getStringOrNull("grade_name"));
            Button subjectButton = (Button) findViewById(R.id.notebook_first_view_subject);
            subjectButton.setText(publicJson.getStringOrNull("subject_name"));

            findViewById(R.id.notebook_first_view_grade_section).setVisibility(View.VISIBLE);
            findViewById(R.id.notebook_first_view_subject_section).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.notebook_first_view_grade_section).setVisibility(View.GONE);
            findViewById(R.id.notebook_first_view_subject_section).setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the id of the tapped view. Every id not named in a case, such as the inner and
     * cover areas, counts as a tap on empty space.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notebook_first_view_inner_switch_button:
                execDataAreaAnimation((ImageButton)v);
                break;

            case R.id.notebook_first_view_grade:
            case R.id.notebook_first_view_subject:
                if (mCustomListener != null) {
                    Button tagItemButton = (Button)v;
                    // The button's visible text is the tag. A grade button showing "Math" leads to
                    // tagItemTapped("Math").
                    String tag = tagItemButton.getText().toString();
                    mCustomListener.tagItemTapped(tag);
                }
                break;

            case R.id.notebook_first_view_violation_report_button:
                if (mCustomListener != null) {
                    mCustomListener.violationReportTapped();
                }
                break;

            case R.id.content_author_area:
                if (mCustomListener != null) {
                    mCustomListener.authorTapped();
                }
                break;

            case R.id.edit_content_button:
                if (mCustomListener != null) {
                    mCustomListener.editContentTapped();
                }
                break;

            case R.id.delete_content_button:
                if (mCustomListener != null) {
                    mCustomListener.deleteContentTapped();
                }
                break;

            case R.id.share_content_button:
                if (mCustomListener != null) {
                    mCustomListener.shareContentTappedFromNotebookFirstView();
                }
                break;

            // Each group user cell inflated by addGroupUser has this id. Its tag holds the user id
            // as text.
            case R.id.user_friend_cell:
                if (mCustomListener != null) {
                    String idStr = (String)v.getTag();
                    int userId;
                    try {
                        // parseInt rejects anything that is not a decimal int. An id above the int
                        // range, such as 3000000000, also fails, and the tap is then only logged.
                        userId = Integer.parseInt(idStr);
                    } catch (NumberFormatException e) {
                        Log.w(TAG, "onClick: unusable user id " + idStr);
                        break;
                    }
                    mCustomListener.userTappedFromNotebookFirstView(userId);
                }
                break;

            default:
                if (mCustomListener != null) {
                    mCustomListener.firstViewSpaceTapped();
                }
                break;
        }
    }

    /**
     * Inflates with attachToRoot false so the container supplies the cell's layout params, then
     * adds the cell itself. The cell is clickable and reports to onClick under the
     * user_friend_cell id.
     */
    private void addGroupUser(JsonHash userJson) {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.user_friend_cell, mGroupUserContainer, false);

        // The id is stored as a string tag. onClick parses it back to an int when the cell is
        // tapped.
        String idStr = String.valueOf(userJson.getLongOrNull("id"));
        view.setTag(idStr);

        TextView nameView = (TextView)view.findViewById(R.id.user_friend_name);
        nameView.setText(userJson.getStringOrNull("name"));
        ImageView thumbView = (ImageView)view.findViewById(R.id.user_friend_thumb);
        String thumbUrl = userJson.getStringOrNull("thumb_url");
        ImageUtil.setImageToListCell(thumbUrl, thumbView, mContext, R.drawable.ic_user_avatar_thumb_m_default);
        view.setClickable(true);
        view.setOnClickListener(this);
        mGroupUserContainer.addView(view);
    }

    /**
     *  @brief ユーザーサムネ表示領域の隙間作成
     */
    private void addGroupUserEmptySpace() {
        View view = new View(mContext);
        view.setBackgroundColor(getResources().getColor(R.color.white_bg));
        // The height of 40 is in raw pixels. The params are LinearLayout's, so they match the
        // container only if it is a LinearLayout.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                40
        );
        view.setLayoutParams(params);
        mGroupUserContainer.addView(view);
    }

    /**
     * Toggles the data area between its resting top and a spot near the bottom where only its
     * description header shows. A tap is ignored while an animation is attached, because each end
     * listener clears it. The selected state of the button flips only when the slide finishes.
     */
    private void execDataAreaAnimation(final ImageButton switchButton) {
        final View dataArea = findViewById(R.id.notebook_first_view_data_area);
        final View infoCell = findViewById(R.id.notebook_info_cell);
        if (dataArea.getAnimation() == null) {
            if (switchButton.isSelected()) {
                switchButton.setImageResource(R.drawable.ic_arrow_down);
                // Selected means the area is currently down at the bottom, so this branch slides
                // it back up to mDataAreaTop and fades the info cell in.
                final int fromY = dataArea.getTop();
                final int toY = mDataAreaTop;
                // TranslateAnimation offsets are relative to the view's laid-out position. Because
                // the area is laid out at top 0 just before starting, fromY and toY act as
                // absolute tops. For example, 1480 to 520 draws the area moving from y=1480 to
                // y=520.
                TranslateAnimation anim = new TranslateAnimation(0, 0, fromY, toY);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationRepeat(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The animation moves only the drawing, so the area is laid out at its
                        // final top here. Otherwise it would jump back to top 0 once the animation
                        // ends.
                        dataArea.layout(0, toY, dataArea.getWidth(), toY + dataArea.getHeight());
                        dataArea.setAnimation(null);
                        switchButton.setSelected(false);
                    }
                });
                anim.setDuration(500);
                anim.setInterpolator(new AccelerateInterpolator());
                dataArea.layout(0, 0, dataArea.getWidth(), dataArea.getHeight());       // アニメーション中はどこに動いても大丈夫なレイアウト指定
                dataArea.startAnimation(anim);

                Animation fadeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);
                fadeAnim.setDuration(500);
                infoCell.startAnimation(fadeAnim);
                // Made visible right away so the fade-in is seen. The slide-down branch hid it
                // only after its fade-out ended.
                infoCell.setVisibility(View.VISIBLE);
            } else {
                switchButton.setImageResource(R.drawable.ic_arrow_upward);
                final int fromY = dataArea.getTop();
                // The area stops with just its header visible at the bottom. For example, a view
                // height of 1600 and a header height of 120 give toY 1480.
                final int toY = getHeight() - dataArea.findViewById(R.id.notebook_first_view_description_section_header).getHeight();

                // Records the current top so that the next slide back up returns exactly here.
                mDataAreaTop = fromY;

                TranslateAnimation anim = new TranslateAnimation(0, 0, fromY, toY);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationRepeat(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        dataArea.layout(0, toY, dataArea.getWidth(), toY + dataArea.getHeight());
                        dataArea.setAnimation(null);
                        switchButton.setSelected(true);
                    }
                });
                anim.setDuration(500);
                anim.setInterpolator(new AccelerateInterpolator());
                dataArea.layout(0, 0, dataArea.getWidth(), dataArea.getHeight());       // アニメーション中はどこに動いても大丈夫なレイアウト指定

                dataArea.startAnimation(anim);

                Animation fadeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
                fadeAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // INVISIBLE keeps the info cell's space in the layout, so the data area's
                        // resting position still lines up below it when it slides back.
                        infoCell.setVisibility(View.INVISIBLE);
                    }
                });
                fadeAnim.setDuration(500);
                infoCell.startAnimation(fadeAnim);
            }
        }
    }
}
