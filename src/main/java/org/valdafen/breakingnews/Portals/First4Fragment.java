/*
 * Shows fragment_first4 as the first half of a navigation pair. Tapping button_first follows the
 * graph action that leads to Second4Fragment.
 */
package org.valdafen.breakingnews.Portals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.valdafen.breakingnews.R;

public class First4Fragment extends Fragment {

    /**
     * The container is passed only for layout params; the fragment manager does the attaching,
     * hence false.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_first4, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.button_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // navigate throws IllegalArgumentException if the current destination has no
                // action with this id.
                NavHostFragment.findNavController(First4Fragment.this)
                        .navigate(R.id.action_First4Fragment_to_Second4Fragment);
            }
        });
    }
}
