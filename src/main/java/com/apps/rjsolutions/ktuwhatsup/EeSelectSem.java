/*
 * Lists eight semesters for Electrical and Electronics and opens the matching question-type screen
 * when one is tapped. onCreate looks up each semester TextView by id and gives it its own click
 * listener. Semesters 1 to 6 start EeS1SelectQuestionType through EeS6SelectQuestionType, while 7
 * and 8 only show a toast. The options menu comes from the same resource as the question-type
 * screens, but here the folder item is also hidden and has no case in the switch.
 */
package com.apps.rjsolutions.ktuwhatsup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class EeSelectSem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ee_select_sem);
        getSupportActionBar().setTitle("Electrical&Electronics");
        // findViewById returns null if the layout lacks this id, and setOnClickListener would then
        // throw during onCreate; the same holds for each of the eight lookups.
        TextView sem1 = (TextView) findViewById(R.id.ee_sem_1);
        sem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The six listeners for semesters 1 to 6 differ only in the target class passed to
                // the explicit Intent.
                Intent semActivity = new Intent(getApplicationContext(), EeS1SelectQuestionType.class);
                startActivity(semActivity);
            }
        });
        TextView sem2 = (TextView) findViewById(R.id.ee_sem_2);
        sem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent semActivity = new Intent(getApplicationContext(), EeS2SelectQuestionType.class);
                startActivity(semActivity);
            }
        });
        TextView sem3 = (TextView) findViewById(R.id.ee_sem_3);
        sem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent semActivity = new Intent(getApplicationContext(), EeS3SelectQuestionType.class);
                startActivity(semActivity);
            }
        });

        TextView sem4 = (TextView) findViewById(R.id.ee_sem_4);
        sem4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent semActivity = new Intent(getApplicationContext(), EeS4SelectQuestionType.class);
                startActivity(semActivity);
            }
        });
        TextView sem5 = (TextView) findViewById(R.id.ee_sem_5);
        sem5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent semActivity = new Intent(getApplicationContext(), EeS5SelectQuestionType.class);
                startActivity(semActivity);
            }
        });
        TextView sem6 = (TextView) findViewById(R.id.ee_sem_6);
        sem6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Semester 6 leads to EeS6SelectQuestionType, which opens its tabs on the papers
                // page.
                Intent semActivity = new Intent(getApplicationContext(), EeS6SelectQuestionType.class);
                startActivity(semActivity);
            }
        });
        TextView sem7 = (TextView) findViewById(R.id.ee_sem_7);
        sem7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Semesters 7 and 8 have no target screen; the tap only shows a short toast and
                // the user stays on this list.
                Toast.makeText(EeSelectSem.this, "Will be updated soon!", Toast.LENGTH_SHORT).show();
            }
        });
        TextView sem8 = (TextView) findViewById(R.id.ee_sem_8);
        sem8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(EeSelectSem.this, "Will be updated soon!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        // Handled items return true; show_folder_menu_button has no case here, so if it were ever
        // selected it would fall to the default and go to the superclass.
        switch (item.getItemId()) {
            case R.id.home_button:
                // Home starts MainActivity; finish is not called, so this screen stays on the back
                // stack beneath it.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                b = true;
                break;
            case R.id.share_button:
                ShareHelper.shareApp(this);
                b=true;
                break;
            case R.id.send_feedback_button:
            case R.id.rate_app_button:
            case R.id.about_us_button:
                // Feedback, rate and about are consumed with no action, and onPrepareOptionsMenu
                // keeps them hidden.
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Besides hiding the feedback, rate and about items as the semester screens do, this also
        // hides the folder item, which has no handler in onOptionsItemSelected.
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);
        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);
        menu.findItem(R.id.show_folder_menu_button).setVisible(false);
        return true;
    }
}
