/*
 * Subclass of CursorFragment whose overrides of Fragment and CursorFragment methods, apart from
 * getProjection, only call the superclass version, so its behaviour matches CursorFragment.
 * getProjection returns a comma-separated column list ending with a comma. Subclasses such as
 * MediaFragment override these methods further. They must keep the super calls to preserve the
 * reload scheduling and host registration of the base classes.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class PassthroughFragment extends CursorFragment
{
    @Override
    public void onResume() {
        // Goes through CursorFragment.onResume, which schedules a reload when refreshInterval is
        // non-zero.
        super.onResume();
    }

    @Override
    public void scheduleReload() {
        // Posts the reload task only if none is already pending.
        super.scheduleReload();
    }

    @Override
    public void cancelReload() {
        // Resets the scheduled flag and removes the posted task, so a later scheduleReload can post
        // again.
        super.cancelReload();
    }

    @Override
    public void onPause() {
        // Pausing cancels any pending reload through CursorFragment.onPause.
        super.onPause();
    }

    @Override
    public void onReload() {
        // CursorFragment.onReload is empty, so a subclass must override this to perform the
        // reload.
        super.onReload();
    }

    @Override
    public String getCollation() {
        // Returns the NOCASE collation clause padded with spaces, so it can be appended directly
        // after a sort column.
        return super.getCollation();
    }

    @Override
    public void loadColumnIndexes(Cursor cursor) {
        // Must be given a cursor before the cached column fields are read; columns the cursor
        // lacks become -1.
        super.loadColumnIndexes(cursor);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // HostedFragment reassigns host here from getActivity and registers this fragment with
        // the ToolbarActivity.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's default returns no view. onViewCreated, which registers the host callback,
        // runs only when a view is returned, so a subclass must inflate one.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // Sets host if needed.
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // HostedFragment.onDestroyView unregisters this fragment from its host, so an override
        // must keep this call.
        super.onDestroyView();
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public Context getContext() {
        // Null when the fragment is not attached.
        return super.getContext();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Receives results for requests started through startActivityForResult.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getView() {
        // Null before onCreateView has returned a view and after onDestroyView.
        return super.getView();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Options-menu callbacks reach a fragment only after setHasOptionsMenu(true) has been
        // called.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);
    }

    @Override
    public Object getExitTransition() {
        return super.getExitTransition();
    }

    @Override
    public Object getEnterTransition() {
        return super.getEnterTransition();
    }

    @Override
    public Object getReturnTransition() {
        return super.getReturnTransition();
    }

    @Override
    public Object getReenterTransition() {
        return super.getReenterTransition();
    }

    @Override
    public Object getSharedElementEnterTransition() {
        return super.getSharedElementEnterTransition();
    }

    @Override
    public Object getSharedElementReturnTransition() {
        return super.getSharedElementReturnTransition();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }

    /**
     * Default query column list: _id, bucket_id, _data, date_modified and title, with a trailing
     * comma. MediaFragment replaces it with a longer list.
     */
    public String getProjection() {
        return "_id,bucket_id,_data,date_modified,title,";
    }

}
