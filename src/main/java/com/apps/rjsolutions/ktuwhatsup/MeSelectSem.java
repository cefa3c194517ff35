/*
 * Shows the Mechanical Engineering semester list, where each of eight text rows reacts to a tap.
 * Semesters 1 to 6 each start their own question type activity, MeS1SelectQuestionType to
 * MeS6SelectQuestionType. Semesters 7 and 8 only show a short toast. The action bar menu comes
 * from the same R.menu.menu resource used by the per-semester screens. onPrepareOptionsMenu leaves
 * only home and share visible.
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

public class MeSelectSem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_select_sem);

        getSupportActionBar().setTitle("Mechanical Engineering");

        // Each semester TextView gets its own anonymous listener that starts the activity for that
        // semester.
        TextView semester1 = (TextView) findViewById(R.id.me_sem_1);
        semester1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is launched through this activity's startActivity, so the semester
                // screen goes on top of this one and Back returns here.
                Intent intent = new Intent(getApplicationContext(), MeS1SelectQuestionType.class);
                startActivity(intent);
            }
        });


        TextView semester2 = (TextView) findViewById(R.id.me_sem_2);
        semester2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MeS2SelectQuestionType.class);
                startActivity(intent);
            }
        });


        TextView semester3 = (TextView) findViewById(R.id.me_sem_3);
        semester3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MeS3SelectQuestionType.class);
                startActivity(intent);            }
        });


        TextView semester4 = (TextView) findViewById(R.id.me_sem_4);
        semester4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MeS4SelectQuestionType.class);
                startActivity(intent);
            }
        });


        TextView semester5 = (TextView) findViewById(R.id.me_sem_5);
        semester5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MeS5SelectQuestionType.class);
                startActivity(intent);
            }
        });


        TextView semester6 = (TextView) findViewById(R.id.me_sem_6);
        semester6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), MeS6SelectQuestionType.class);
                startActivity(intent);
            }
        });


        // No activity is started for semesters 7 and 8; a tap only shows the toast.
        TextView semester7 = (TextView) findViewById(R.id.me_sem_7);
        semester7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MeSelectSem.this, "Will be updated soon!", Toast.LENGTH_SHORT).show();
            }
        });


        TextView semester8 = (TextView) findViewById(R.id.me_sem_8);
        semester8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MeSelectSem.this, "Will be updated soon!", Toast.LENGTH_SHORT).show();
            }
        });

    }

    // default overflow/popup menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id)
        {
            case R.id.home_button:
                // The intent carries no flags, so it starts MainActivity from this screen.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                break;

            case R.id.share_button:
                // Sharing is delegated to ShareHelper with this activity as the context.
                ShareHelper.shareApp(this);
                break;

            // These three ids return true with no action; they are hidden in onPrepareOptionsMenu.
            case R.id.rate_app_button:
                //do nothing
                break;

            case R.id.send_feedback_button:
                //do nothing
                break;

            case R.id.about_us_button:
                // do nothing
                break;
            // Ids not matched above, including show_folder_menu_button, go to the superclass.
            default:
                // for other cases use default menu
                return super.onOptionsItemSelected(item);
        }

        // Returning true marks the selection as consumed.
        return true;

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Each id passed to findItem must exist in R.menu.menu, since findItem returns null for an
        // id the menu lacks and setVisible would then throw.
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);

        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);
        // Unlike the per-semester screens, this screen hides the folder item, and
        // onOptionsItemSelected has no case for it.
        menu.findItem(R.id.show_folder_menu_button).setVisible(false);

        return true;
    }

}
