package com.jimbovpn.jimbo2023.app.dto;

/**
 * One server of a location.
 */
public class ServerModel {
    private final String name;

    public ServerModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
