// Stand-in for AndroidX Fragment: an activity whose fragments follow its lifecycle.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends f {
    private final FragmentManager fragments = new FragmentManager(this, null);
    private final Map<Integer, Runnable[]> fragmentResults = new HashMap<>();
    private final Map<Integer, Object[]> fragmentContracts = new HashMap<>();
    private int nextFragmentRequest = 0x20000;

    public FragmentActivity() {
    }

    public FragmentActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    private int contentLayoutId;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatchState(Fragment.CREATED);
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchState(Fragment.VIEW_CREATED);
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatchState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchState(Fragment.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }

    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivity(intent);
            return;
        }
        startActivityForResult(intent, requestCode);
    }

    <I, O> int registerFragmentResult(Fragment fragment, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        int code = nextFragmentRequest++;
        fragmentContracts.put(code, new Object[] {contract, callback});
        return code;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = fragmentContracts.remove(requestCode);
        if (entry != null) {
            ActivityResultContract<Object, Object> contract = (ActivityResultContract<Object, Object>) entry[0];
            ((ActivityResultCallback<Object>) entry[1]).onActivityResult(contract.parseResult(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private final Map<Integer, Object[]> fragmentPermissionRequests = new HashMap<>();

    // The answer to a fragment's permission request goes back to that fragment with its own code.
    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        int code = nextFragmentRequest++;
        fragmentPermissionRequests.put(code, new Object[] {fragment, requestCode});
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Object[] entry = fragmentPermissionRequests.remove(requestCode);
        if (entry != null) {
            ((Fragment) entry[0]).onRequestPermissionsResult((Integer) entry[1], permissions, grantResults);
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
