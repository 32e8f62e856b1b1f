/*
 * Full-screen start screen that, when online, listens to a Firebase node for remote settings
 * before opening MainActivity. Each child reported under the node overwrites shared values in
 * Constants, including BASE_URL. If its version value equals the app's version, the paths may be
 * switched, MainActivity is started with the incoming package name and the listener is removed;
 * otherwise a message is shown.
 */
package sollerex.gogoanime.kissanime.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import sollerex.gogoanime.kissanime.R;
import sollerex.gogoanime.kissanime.activity.MainActivity;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;

import unnamed.AppUtil;
import unnamed.Constants;

public class Launch extends AppCompatActivity {
private Firebase database;
/**
 * Package name from the "package" extra, kept empty when absent, and forwarded to MainActivity and
 * to the message call.
 */
public String packageName = "";
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_intro);
    if (getIntent().getExtras() != null) {
        // A missing "package" extra makes getString return null, so isEmpty throws and the catch
        // keeps the empty default.
        try {
            String packageExtra = getIntent().getExtras().getString("package");
            if (!packageExtra.isEmpty()) {
                packageName = packageExtra;
            }
        } catch (Exception e) {
        }
    }
    // Offline, no listener is added, so the screen stays open and MainActivity is not started from
    // here.
    if (AppUtil.isOnline(this)) {
        database = new Firebase(Constants.firebaseUrl).child(Constants.firebaseNode);
        database.addChildEventListener(childListener);
    }
}

private ChildEventListener childListener = new ChildEventListener() {
    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        try {
            // A child with no value returns null from getValue, so toString throws and the catch
            // ignores the rest of the snapshot, leaving values already copied in place.
            Constants.remoteValue = dataSnapshot.child(Constants.remoteValueKey).getValue().toString();
            Constants.remoteExtra = dataSnapshot.child(Constants.remoteExtraKey).getValue().toString();
            Constants.fallbackPath = dataSnapshot.child(Constants.fallbackPathKey).getValue().toString();
            Constants.remoteOption = dataSnapshot.child(Constants.remoteOptionKey).getValue().toString();
            Constants.remoteSetting = dataSnapshot.child(Constants.remoteSettingKey).getValue().toString();
            Constants.BASE_URL = dataSnapshot.child(Constants.baseUrlKey).getValue().toString();
            // Only a snapshot whose version value equals appVersion opens the main screen.
            if (dataSnapshot.child(Constants.versionKey).getValue().toString().equals(Constants.appVersion)) {
                // A differing mode value switches every list to the fallback path
                if (!dataSnapshot.child(Constants.modeKey).getValue().toString().equals(Constants.appVersion)) {
                    Constants.genrePath = Constants.fallbackPath;
                    Constants.completedPath = Constants.fallbackPath;
                    Constants.newSeasonPath = Constants.fallbackPath;
                    Constants.popularPath = Constants.fallbackPath;
                    Constants.moviePath = Constants.fallbackPath;
                    Constants.recentPath = Constants.fallbackPath;
                    Constants.homePath = Constants.fallbackPath;
                    Constants.mode = dataSnapshot.child(Constants.modeKey).getValue().toString();
                }
                Intent i = new Intent(Launch.this, MainActivity.class).putExtra("sPackage", packageName);
                startActivity(i);
                finish();
                // Heard once, so the finished splash is let go and opens MainActivity no more.
                database.removeEventListener(this);
            } else {
                // For any other version a message is shown with the snapshot's text and version,
                // and the listener stays attached.
                AppUtil.showMessage(Launch.this, dataSnapshot.child("message").getValue().toString(), packageName, dataSnapshot.child(Constants.versionKey).getValue().toString());
            }
        } catch (Exception e) {
        }
    }

    // Changes, removals, moves and cancellation are all ignored.
    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onCancelled(FirebaseError firebaseError) {

    }
};
}
