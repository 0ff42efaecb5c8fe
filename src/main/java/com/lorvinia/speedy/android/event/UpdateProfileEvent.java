/*
 * Holds one flag saying whether the profile should be updated; it starts true and setUpdate can
 * clear it.
 */
package com.lorvinia.speedy.android.event;

/**
 * プロフィールを更新するかを表すクラス。
 */
public class UpdateProfileEvent {
    boolean update;

    public UpdateProfileEvent() {
        update = true;
    }

    public boolean canUpdate(){
        return update;
    }

    public void setUpdate(boolean update){
        this.update = update;
    }
}
