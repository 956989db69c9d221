/*
 * Base fragment that keeps a reference to its ToolbarActivity host and registers itself as a
 * HostCallback with that host while its view exists. The host is set on attach if it is still
 * missing and is set again when the view is created. The hosting activity must be a
 * ToolbarActivity, or the casts throw.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HostedFragment extends Fragment implements HostCallback
{
    public ToolbarActivity host;
    public int index = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        host = ((ToolbarActivity) getActivity());
        // Paired with unregisterCallback in onDestroyView, so a view recreated from the back
        // stack registers again. host must still be set there.
        host.registerCallback(this);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fills host only when it is missing; onViewCreated overwrites it every time.
        if(host == null)
            host = (ToolbarActivity) getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needs host to be non-null; it is set both on attach and on view creation.
        host.unregisterCallback(this);
    }
}
