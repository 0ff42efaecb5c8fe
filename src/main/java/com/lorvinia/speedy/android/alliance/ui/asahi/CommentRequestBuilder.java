/*
 * Builds the parameters for comment requests through a chainable composer obtained from
 * with(context). Each setter stores one value in the param map inherited from BaseRequestComposer
 * and returns the same composer.
 */
package com.lorvinia.speedy.android.alliance.ui.asahi;

import android.content.Context;
import android.text.TextUtils;

import com.lorvinia.speedy.android.service.builder.BaseRequestComposer;

public class CommentRequestBuilder {

    public static  CommentRequestComposer with(Context context) {
        return new  CommentRequestComposer(context);
    }

    public static class  CommentRequestComposer extends BaseRequestComposer {
        public  CommentRequestComposer(Context context) {
            super(context);
        }

        /**
         * A null or empty message is left out of the parameters entirely rather than sent as an
         * empty value.
         */
        public  CommentRequestComposer setMessageParameter(String message) {
            if(!TextUtils.isEmpty(message)) {
                param.put("message", message);
            }

            return this;
        }

        public  CommentRequestComposer setOldestId(int oldestId) {
            param.put("oldest_id", oldestId);
            return this;
        }

        public  CommentRequestComposer setNewestId(int newestId) {
            param.put("newest_id", newestId);
            return this;
        }

        public  CommentRequestComposer setPer(int per) {
            param.put("per", per);
            return this;
        }
    }
}
