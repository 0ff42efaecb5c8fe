package com.lorbelix.common;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's data binding mapper hands every data-binding layout of the newer modules to its
 * module's mapper: each layout inflates to a binding of that module.
 */
@RunWith(RobolectricTestRunner.class)
public class NewerDataBindingLayoutsTest {
    private static final String[] MODULES = {
            "com.lorbelix.legacy", "com.lorbelix.notebook", "com.lorbelix.qa", "com.lorbelix.studytalk", "com.lorbelix.timeline"};

    @Test
    public void everyLayoutOfTheNewerModulesInflatesToItsBinding() throws Exception {
        // the newer screens are Material Components screens
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (String module : MODULES) {
            Field keys = Class.forName(module + ".DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
            keys.setAccessible(true);
            @SuppressWarnings("unchecked")
            Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
            for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
                try {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(context), false);
                    if (binding == null || !binding.getClass().getName().startsWith(module + ".databinding.")) {
                        failures.add(layout.getKey() + ": " + binding);
                    } else {
                        binding.executePendingBindings();
                    }
                } catch (RuntimeException e) {
                    failures.add(layout.getKey() + ": " + e);
                }
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
    }
}
