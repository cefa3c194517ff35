package com.apps.rjsolutions.ktuwhatsup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Walks the app as a person does: taps a view and starts the screen that the tap asked for. */
final class Screens {
    private Screens() {
    }

    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view with this id and starts the activity it opened, which must be expected. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> expected) {
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** MainActivity, then the branch, then the semester. */
    static <T extends Activity> T semester(int branchId, Class<? extends Activity> picker, int semesterId,
                                           Class<T> screen) {
        return open(open(launch(), branchId, picker), semesterId, screen);
    }

    /** The list of the tab that shows this fragment class, laid out. */
    static ListView list(AppCompatActivity screen, Class<? extends Fragment> tab) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                ListView list = (ListView) fragment.getView().findViewById(R.id.list);
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                return list;
            }
        }
        throw new AssertionError("no tab shows " + tab.getSimpleName());
    }

    static View row(ListView list, int position) {
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static String name(ListView list, int position) {
        return ((AutoResizeTextView) row(list, position).findViewById(R.id.question_paper_name))
                .getText().toString();
    }
}
