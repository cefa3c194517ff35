/*
 * Starts the app's navigation: onCreate wires six branch views in activity_main, and each opens
 * that branch's semester picker activity. The options menu is inflated from the shared R.menu.menu
 * and trimmed in onPrepareOptionsMenu to home and share. onOptionsItemSelected acts on those two,
 * consumes the hidden ids without doing anything, and passes any other id to the superclass.
 */
package com.apps.rjsolutions.ktuwhatsup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * Launcher: one view per branch, each opening that branch's semester picker.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each branch id must exist in activity_main, because findViewById returns null for a
        // missing id and setOnClickListener would then throw.
        TextView civil = (TextView) findViewById(R.id.ce_branch);
        civil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent names the picker class directly, so the click always opens that one
                // screen.
                Intent intent = new Intent(getApplicationContext(),CeSelectSem.class);
                startActivity(intent);
            }
        });

        TextView electrical = (TextView) findViewById(R.id.ee_branch);
        electrical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),EeSelectSem.class);
                startActivity(intent);
            }
        });

        TextView mechanical = (TextView) findViewById(R.id.me_branch);
        mechanical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),MeSelectSem.class);
                startActivity(intent);
            }
        });

        TextView computer = (TextView) findViewById(R.id.cs_branch);
        computer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),CsSelectSem.class);
                startActivity(intent);
            }
        });

        TextView information = (TextView) findViewById(R.id.it_branch);
        information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),ItSelectSem.class);
                startActivity(intent);
            }
        });

        TextView electronics = (TextView) findViewById(R.id.ec_branch);
        electronics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),EcSelectSem.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Every case below assigns this before the return, so the initial false is never what gets
        // returned.
        boolean handled = false;
        switch(item.getItemId()){
            case R.id.home_button:{
                // Selecting home here starts MainActivity again from inside MainActivity.
                Intent home_intent = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(home_intent);
                handled = true;
                break;
            }
            case R.id.share_button: {
                ShareHelper.shareApp(this);
                handled = true;
                break;
            }
            // These items are hidden in onPrepareOptionsMenu and are consumed with no action.
            case R.id.about_us_button:
            case R.id.send_feedback_button:
            case R.id.rate_app_button:{
                handled = true;
                break;
            }
            default:{
                // Ids with no case, such as the action bar's own, get the framework's default
                // handling and its result.
                handled = super.onOptionsItemSelected(item);
                break;
            }
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
        // Every id looked up must exist in R.menu.menu, because findItem returns null for a
        // missing one and setVisible would then throw.
        menu.findItem(R.id.home_button).setVisible(true);
        menu.findItem(R.id.share_button).setVisible(true);
        menu.findItem(R.id.about_us_button).setVisible(false);
        menu.findItem(R.id.send_feedback_button).setVisible(false);
        menu.findItem(R.id.rate_app_button).setVisible(false);
        // Like the pickers, the launcher has no semester folder to show.
        menu.findItem(R.id.show_folder_menu_button).setVisible(false);

        // Returning true keeps the menu displayed with these visibility changes.
        return true;
    }
}
