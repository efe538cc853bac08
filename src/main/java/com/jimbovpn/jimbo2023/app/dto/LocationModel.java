package com.jimbovpn.jimbo2023.app.dto;

import java.util.List;

/**
 * A location of the server list: its name, flag image URL and servers, and whether its row is
 * expanded.
 */
public class LocationModel {
    private final String name;
    private final String flagUrl;
    private final List<ServerModel> servers;
    private boolean expanded;

    public LocationModel(String name, String flagUrl, List<ServerModel> servers) {
        this.name = name;
        this.flagUrl = flagUrl;
        this.servers = servers;
    }

    public String getName() {
        return name;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public List<ServerModel> getServers() {
        return servers;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
