/*
 * Shows notification settings as a sectioned list, with one header per NotificationGroup and one
 * row per NotificationItem, each drawn by a SettingChoiceView with a checkbox. Data arrives
 * through setNotificationGroups, and setNotifications later merges a NotificationSettings into the
 * groups already held. Every checkbox carries its model object as its tag. One shared listener
 * reads that tag, updates the model and redraws the whole list. The bind methods detach that
 * listener while they set the checked state, so restoring a recycled view does not count as a user
 * toggle.
 */
package com.lorvinia.speedy.android.ui.adapter;

import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lorvinia.speedy.android.R;
import com.lorvinia.speedy.android.model.NotificationGroup;
import com.lorvinia.speedy.android.model.NotificationGroups;
import com.lorvinia.speedy.android.model.NotificationItem;
import com.lorvinia.speedy.android.model.NotificationSettings;
import com.lorvinia.speedy.android.search.adapters.SectionedRecyclerViewAdapter;
import com.lorvinia.speedy.android.ui.SettingChoiceView;

public class SettingNotificationAdapter extends SectionedRecyclerViewAdapter {
    /**
     * Guards the swap and merge of notificationGroups done in setNotificationGroups and
     * setNotifications; the bind and listener code reads the field without taking this lock.
     */
    private final Object lock = new Object();
    /**
     * Created without a looper argument, so it posts to the thread that constructed the adapter.
     */
    private Handler handler = new Handler();
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            // The model change and the refresh run in a later message, after the checkbox's own
            // change callback has returned.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Object object = buttonView.getTag();
                    // A header toggle cascades: the group and every item in it take the new state,
                    // so unchecking a group of three items leaves all four objects disabled.
                    if(object instanceof NotificationGroup) {
                        NotificationGroup notificationGroup = (NotificationGroup) object;
                        notificationGroup.setEnabled(isChecked);
                        for(NotificationItem item : notificationGroup.getItems()) {
                            item.setEnabled(isChecked);
                        }
                    }
                    if(object instanceof NotificationItem) {
                        NotificationItem row = (NotificationItem) object;
                        row.setEnabled(isChecked);
                        // The parent group is looked up by the item's parent id and dereferenced
                        // directly, so that id must name a group held here; the group then decides
                        // in disableIfNeeded whether to turn itself off.
                        NotificationGroup notificationGroup= notificationGroups.getGroup(row.getParentId());
                        notificationGroup.disableIfNeeded();
                    }
                    // A full refresh is needed because rows read their group's enabled flag to
                    // decide whether their checkbox can be clicked.
                    notifyDataSetChanged();
                }
            });
        }
    };

    private NotificationGroups notificationGroups;
    public NotificationGroups getNotificationGroups(){
        return notificationGroups;
    }

    /**
     * Does nothing until setNotificationGroups has supplied groups; the settings are merged into
     * the existing groups rather than replacing them.
     */
    public void setNotifications(NotificationSettings notificationSettings) {
        if(notificationGroups != null){
            synchronized (lock) {
                notificationGroups.assingNotificationGroup(notificationSettings);
                notifyDataSetChanged();
            }
        }
    }

    public void setNotificationGroups(NotificationGroups notificationGroups){
        synchronized (lock) {
            this.notificationGroups = notificationGroups;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getSectionCount() {
        // Reports zero sections while no groups are set, so the bind methods are not asked for
        // sections before data exists.
        return notificationGroups != null && notificationGroups.getGroups() != null ? notificationGroups.getGroups().size() : 0;
    }

    @Override
    public int getItemCount(int section) {
        int result = 0;

        if(notificationGroups != null){
            // The section number indexes the groups list directly; a null group or a null item
            // list gives zero rows.
            NotificationGroup notificationGroup = notificationGroups.getGroups().get(section);
            if(notificationGroup != null && notificationGroup.getItems() != null) {
                result = notificationGroup.getItems().size();
            }
        }

        return result;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int i) {
        SectionedHolder sectionedHolder = (SectionedHolder) holder;

        NotificationGroup notificationGroup = notificationGroups.getGroups().get(i);
        String sectionName = notificationGroup.getName();
        // An empty title is set explicitly so a recycled holder never keeps the title of an
        // earlier section.
        if (!TextUtils.isEmpty(sectionName)) {
            sectionedHolder.settingChoiceView.titleView.setText(sectionName);
        } else {
            sectionedHolder.settingChoiceView.titleView.setText("");
        }
        sectionedHolder.settingChoiceView.checkBoxView.setTag(notificationGroup);
        // setChecked fires the attached listener, so the listener is removed first and put back
        // afterwards; otherwise each bind would be handled as the user toggling the group.
        sectionedHolder.settingChoiceView.setOnCheckedChangeListener(null);
        sectionedHolder.settingChoiceView.checkBoxView.setChecked(notificationGroup.enabled);
        sectionedHolder.settingChoiceView.setOnCheckedChangeListener(onCheckedChangeListener);
        // Groups flagged with isHideCheckBox get no toggle at all; GONE also frees the checkbox's
        // space.
        sectionedHolder.settingChoiceView.checkBoxView.setVisibility(notificationGroup.isHideCheckBox() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition, int absolutePosition) {
        RowHolder rowHolder = (RowHolder) holder;

        NotificationGroup notificationGroup = notificationGroups.getGroups().get(section);
        NotificationItem notificationItem = notificationGroup.getItems().get(relativePosition);
        String rowName = notificationItem.getName();
        if (!TextUtils.isEmpty(rowName)) {
            rowHolder.settingChoiceView.titleView.setText(rowName);
        } else {
            rowHolder.settingChoiceView.titleView.setText("");
        }
        rowHolder.settingChoiceView.checkBoxView.setTag(notificationItem);
        rowHolder.settingChoiceView.setOnCheckedChangeListener(null);
        rowHolder.settingChoiceView.checkBoxView.setChecked(notificationItem.enabled);
        rowHolder.settingChoiceView.setOnCheckedChangeListener(onCheckedChangeListener);
        // Row state follows the parent group: while the group is disabled its rows still show
        // their own checked state but cannot be changed.
        rowHolder.settingChoiceView.checkBoxView.setEnabled(notificationGroup.enabled);
        rowHolder.settingChoiceView.setChoiceEnable(notificationGroup.enabled);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // -2 selects the header layout and -1 the row layout; any other view type also gets a row.
        switch (viewType) {
            // section header
            case -2: {
                View v = inflater.inflate(R.layout.holder_notification_setting_section, parent, false);
                holder = new SectionedHolder(v);
                break;
            }
            // row item
            case -1: {
                View v = inflater.inflate(R.layout.holder_notification_setting_row, parent, false);
                holder = new RowHolder(v);
                break;
            }
            default: {
                View v = inflater.inflate(R.layout.holder_notification_setting_row, parent, false);
                holder = new RowHolder(v);
                break;
            }
        }

        return holder;
    }

    // RowHolder
    public static class RowHolder extends RecyclerView.ViewHolder {
        SettingChoiceView settingChoiceView;

        public RowHolder(View root) {
            super(root);
            // The root of the inflated layout must itself be a SettingChoiceView, or this cast
            // throws ClassCastException.
            settingChoiceView = (SettingChoiceView) root;
        }
    }

    // SectionedHolder
    public static class SectionedHolder extends RecyclerView.ViewHolder {
        SettingChoiceView settingChoiceView;

        public SectionedHolder(View root) {
            super(root);
            settingChoiceView = (SettingChoiceView) root;
        }
    }
}
