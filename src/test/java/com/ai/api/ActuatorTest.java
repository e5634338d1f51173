/*
 * Checks the metadata text and property lookup that an Actuator gets from its interface, using a
 * relay whose required property names come from its constructor. The relay overrides
 * getPropertyType only for location, marking it optional and sensitive, and hands every other name
 * to the interface's own lookup.
 */
package com.ai.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ActuatorTest {

  static class Relay implements Actuator {
    private final String[] required;

    Relay(String... required) {
      this.required = required;
    }

    public ActuatorResult action(SessionContext sessionContext) {
      return new ActuatorResult(true);
    }

    public String getName() {
      return "relay";
    }

    public String[] getRequiredProperties() {
      return required;
    }

    public void setProperty(String key, Object value) {
    }

    public Object getProperty(String key) {
      return null;
    }

    public String getDescription() {
      return "Switches a relay";
    }

    public String getIconURL() {
      return "relay.png";
    }

    public PropertyType getPropertyType(String key) {
      if (key.equals("location")) {
        return new PropertyType(key, DataType.LOCATION, false, true);
      }
      return Actuator.super.getPropertyType(key);
    }
  }

  @Test
  void metadataRendersEachRequiredProperty() {
    // Expected output for pin and location: pin, left to the default lookup, appears as a
    // mandatory, non-sensitive string, while location carries the override's values; entries are
    // joined by a bare },{ with no indentation.
    assertEquals("{\n"
        + "  \"name\": \"relay\",\n"
        + "  \"author\": \"examplecorp\",\n"
        + "  \"version\": \"1.0.0\",\n"
        + "  \"icon\": \"relay.png\",\n"
        + "  \"documentationURL\": \"\",\n"
        + "  \"private\": false,\n"
        + "  \"configuration\": [{\n"
        + "    \"name\": \"pin\",\n"
        + "    \"type\": \"string\",\n"
        + "    \"mandatory\": true,\n"
        + "    \"sensitive\": false\n"
        + "},{\n"
        + "    \"name\": \"location\",\n"
        + "    \"type\": \"location\",\n"
        + "    \"mandatory\": false,\n"
        + "    \"sensitive\": true\n"
        + "}]\n"
        + "}", new Relay("pin", "location").getMetadata());
    // With no required properties the configuration list is expected to render as an empty [].
    assertTrue(new Relay().getMetadata().endsWith("  \"configuration\": []\n}"));
  }

  @Test
  void getPropertyTypeRejectsANameNotRequired() {
    // speed is not among the relay's required names, so the default lookup is expected to throw,
    // naming the property in its message.
    RuntimeException e = assertThrows(RuntimeException.class, () -> new Relay("pin").getPropertyType("speed"));
    assertEquals("Property speed not in the plug settings", e.getMessage());
  }
}
