/*
 * Builds the server list from the SERVER_LIST remote value: readLocations parses it into
 * LocationModel entries, each with its ServerModel list, and a LocationAppAdapter shows them, with
 * the activity as its extra. A parse failure is treated like an empty list. In both cases the list
 * is not set up, and a two-button dialog offers an update instead.
 */
package com.jimbovpn.jimbo2023.app.ui.servers;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.disconnect.DialogActionListener;
import app.disconnect.DialogCloseListener;
import app.perapp.LocationAppAdapter;

import binding.ActivityBindingLayout;

import com.jimbovpn.jimbo2023.R;
import com.jimbovpn.jimbo2023.app.base.BaseActivity;
import com.jimbovpn.jimbo2023.app.dto.LocationModel;
import com.jimbovpn.jimbo2023.app.dto.ServerModel;

import config.RemoteConfigKeys;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The server screen: the locations of the SERVER_LIST remote value, each with its servers. An empty
 * or unreadable list asks the user to update the app.
 */
public class ServerActivity extends BaseActivity {
    public final String errorTag = "ServerActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        List<LocationModel> locations;
        try {
            locations = readLocations(RemoteConfigKeys.SERVER_LIST.getString());
        } catch (Exception e) {
            locations = new ArrayList<>();
        }
        // For example, a SERVER_LIST of [] parses without error but still gives an empty list, so
        // it also leads to the update dialog.
        if (locations.isEmpty()) {
            showInvalidUpdateDialog();
            return;
        }
        LocationAppAdapter adapter = new LocationAppAdapter();
        adapter.items = locations;
        adapter.extra = this;
        RecyclerView recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /** Reads a JSON array of {name, flag, servers: [{name}]}. */
    private static List<LocationModel> readLocations(String json) throws Exception {
        JSONArray array = new JSONArray(json);
        List<LocationModel> locations = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject location = array.getJSONObject(i);
            // getJSONArray and getString throw when a key is missing, so each location needs
            // servers, name and flag, and each server needs a name. For example,
            // [{"name":"A","flag":"f","servers":[{"name":"s1"}]}] gives location A with one
            // server, s1.
            JSONArray serverArray = location.getJSONArray("servers");
            List<ServerModel> servers = new ArrayList<>();
            for (int j = 0; j < serverArray.length(); j++) {
                servers.add(new ServerModel(serverArray.getJSONObject(j).getString("name")));
            }
            locations.add(new LocationModel(location.getString("name"), location.getString("flag"), servers));
        }
        return locations;
    }

    public void showInvalidUpdateDialog() {
        Dialog dialog = new Dialog(this);
        ActivityBindingLayout binding = ActivityBindingLayout.inflate(dialog.getLayoutInflater());
        ((TextView) binding.statusView).setText(R.string.update_message);
        ((TextView) binding.actionButton).setText(R.string.update);
        // The action listener gets the dialog and this activity, with variant 1; the cancel
        // listener only dismisses the dialog.
        binding.actionButton.setOnClickListener(new DialogActionListener(dialog, this, 1));
        binding.cancelButton.setOnClickListener(new DialogCloseListener(dialog, 1));
        // The binding's root, inflated without a parent, becomes the dialog's content.
        dialog.setContentView(binding.rootLayout);
        dialog.show();
    }
}
