/*
 * Checks the metadata text and property lookup that a Sensor gets from its interface, using a
 * probe whose states, required names and runtime names are passed in. A shared thermometer
 * instance extends the probe only to supply a raw-data description, which the expected metadata
 * embeds unchanged.
 */
package com.ai.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SensorTest {

  static class Probe implements Sensor {
    private final String[] states;
    private final String[] required;
    private final String[] runtime;

    Probe(String[] states, String[] required, String[] runtime) {
      this.states = states;
      this.required = required;
      this.runtime = runtime;
    }

    public void setup(SessionContext sessionContext) {
    }

    public void shutdown(SessionContext sessionContext) {
    }

    public String getName() {
      return "probe";
    }

    public SensorResult execute(SessionContext sessionContext) {
      // Reports the first supported state, so execute on this probe needs a non-empty states
      // array.
      return new SensorResult(states[0], "{}");
    }

    public String[] getSupportedStates() {
      return states;
    }

    public String[] getRequiredProperties() {
      return required;
    }

    public String[] getRuntimeProperties() {
      return runtime;
    }

    public void setProperty(String key, Object value) {
    }

    public Object getProperty(String key) {
      return null;
    }

    public String getDescription() {
      return "Reads a probe";
    }
  }

  private static final Sensor THERMOMETER =
      new Probe(new String[] {"cold", "hot"}, new String[] {"threshold"}, new String[] {"reading"}) {
        public String getRawMetadata() {
          return "{\"reading\": \"double\"}";
        }
      };

  @Test
  void metadataListsPropertiesStatesAndRawData() {
    // Expected layout: configuration holds threshold and runtime holds reading, both as mandatory
    // non-sensitive strings; states are quoted and comma-joined with no spaces, and the raw
    // metadata string appears unquoted. Unlike the actuator test, the icon key expected here is
    // iconURL.
    assertEquals("{\n"
        + "  \"name\": \"probe\",\n"
        + "  \"author\": \"examplecorp\",\n"
        + "  \"version\": \"1.0.0\",\n"
        + "  \"iconURL\": \"\",\n"
        + "  \"documentationURL\": \"\",\n"
        + "  \"private\": false,\n"
        + "  \"configuration\": [{\n"
        + "    \"name\": \"threshold\",\n"
        + "    \"type\": \"string\",\n"
        + "    \"mandatory\": true,\n"
        + "    \"sensitive\": false\n"
        + "}],\n"
        + "  \"runtime\": [{\n"
        + "    \"name\": \"reading\",\n"
        + "    \"type\": \"string\",\n"
        + "    \"mandatory\": true,\n"
        + "    \"sensitive\": false\n"
        + "}],\n"
        + "  \"states\": [\"cold\",\"hot\"],\n"
        + "  \"rawData\": {\"reading\": \"double\"}\n"
        + "}", THERMOMETER.getMetadata());
  }

  @Test
  void metadataTreatsNullArraysAsEmpty() {
    // Null states, required and runtime arrays are each expected to render as empty lists, and
    // rawData is expected as [] when the probe keeps the interface's getRawMetadata.
    assertTrue(new Probe(null, null, null).getMetadata().endsWith("\n"
        + "  \"configuration\": [],\n"
        + "  \"runtime\": [],\n"
        + "  \"states\": [],\n"
        + "  \"rawData\": []\n"
        + "}"));
    // A null in the other arrays does not affect runtime, which still renders its reading entry.
    assertTrue(new Probe(null, null, new String[] {"reading"}).getMetadata().contains("\"runtime\": [{"));
  }

  @Test
  void getPropertyTypeAcceptsRuntimeNamesOnly() {
    // reading is only a runtime name, not a required one, yet lookup is expected to find it, while
    // speed, in neither list, is expected to throw.
    assertEquals("reading", THERMOMETER.getPropertyType("reading").getName());
    RuntimeException e = assertThrows(RuntimeException.class, () -> THERMOMETER.getPropertyType("speed"));
    assertEquals("Property speed not in the plug settings", e.getMessage());
  }
}
