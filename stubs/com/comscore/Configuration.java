// Stands in for the comScore SDK's shared configuration (com.comscore.Configuration): the publishers it reports to
// and whether implementation validation is on.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

public final class Configuration {
    private final List<PublisherConfiguration> clients = new ArrayList<>();
    private boolean validationMode;

    Configuration() {
    }

    public void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public void enableImplementationValidationMode() {
        validationMode = true;
    }
}
