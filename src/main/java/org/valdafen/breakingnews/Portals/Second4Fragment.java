/*
 * Shows fragment_second4 and, on a button_second tap, uses the graph action to move the enclosing
 * NavHostFragment to First4Fragment.
 */
package org.valdafen.breakingnews.Portals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.valdafen.breakingnews.R;

public class Second4Fragment extends Fragment {

    /**
     * The container supplies layout params only; the fragment manager attaches the view, hence
     * false.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_second4, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.button_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // navigate throws IllegalArgumentException if the current destination has no
                // action with this id.
                NavHostFragment.findNavController(Second4Fragment.this)
                        .navigate(R.id.action_Second4Fragment_to_First4Fragment);
            }
        });
    }
}
