/*
 * Defines a plug-in with setup and shutdown hooks that runs execute on a SessionContext to produce
 * a SensorResult. It keeps configuration properties apart from runtime properties. getPropertyType
 * accepts names from either list, and getMetadata renders both lists, the supported states and
 * getRawMetadata into one JSON-like description. Unlike Actuator, a null states array or property
 * list is treated as empty.
 */
package com.ai.api;

import java.util.Arrays;

public interface Sensor {

  default String getVersion() {
    return "1.0.0";
  }

  default String getAuthor() {
    return "examplecorp";
  }

  default String getIconURL() {
    return "";
  }

  default String getDocumentationURL() {
    return "";
  }

  default boolean isPrivate() {
    return false;
  }

  void setup(SessionContext sessionContext);

  void shutdown(SessionContext sessionContext);

  String getName();

  SensorResult execute(SessionContext sessionContext);

  String[] getSupportedStates();

  String[] getRequiredProperties();

  String[] getRuntimeProperties();

  void setProperty(String key, Object value);

  Object getProperty(String key);

  String getDescription();

  /**
   * A name is accepted if it is a required or a runtime property; any other name throws. A null
   * array is treated as empty.
   */
  default PropertyType getPropertyType(String key) {
    if ((getRequiredProperties() == null || !Arrays.asList(getRequiredProperties()).contains(key))
        && (getRuntimeProperties() == null || !Arrays.asList(getRuntimeProperties()).contains(key)))
      throw new RuntimeException("Property " + key + " not in the plug settings");
    return new PropertyType(key);
  }

  /**
   * getMetadata inserts this verbatim and unquoted under rawData, so an override must return a
   * complete JSON value; the default is an empty array.
   */
  default String getRawMetadata() {
    return "[]";
  }

  default String getMetadata() {
    // states
    String statesStr = "";
    // Each state is quoted and joined with commas, so states a and b give "a","b". A null or empty
    // array leaves the list empty.
    if (getSupportedStates() != null) {
      for (String state : getSupportedStates()) {
        statesStr += "\"" + state + "\",";
      }
      if (statesStr.endsWith(",")) {
        statesStr = statesStr.substring(0, statesStr.length() - 1);
      }
    }

    // required properties
    String configurationStr = "";
    // Every name here passes getPropertyType's check, because it comes from the very list that
    // check searches.
    if (getRequiredProperties() != null) {
      for (String property : getRequiredProperties()) {
        configurationStr += getPropertyType(property).toMetadata() + ",";
      }
      if (configurationStr.endsWith(",")) {
        configurationStr = configurationStr.substring(0, configurationStr.length() - 1);
      }
    }

    // runtime properties
    String runtimeStr = "";
    // Runtime properties are rendered the same way but go into their own runtime array.
    if (getRuntimeProperties() != null) {
      for (String property : getRuntimeProperties()) {
        runtimeStr += getPropertyType(property).toMetadata() + ",";
      }
      if (runtimeStr.endsWith(",")) {
        runtimeStr = runtimeStr.substring(0, runtimeStr.length() - 1);
      }
    }

    // Unlike Actuator's metadata, the icon key here is iconURL, and rawData comes last with no
    // trailing comma.
    return "{\n"
        + "  \"name\": "
        + "\""
        + getName()
        + "\""
        + ",\n"
        + "  \"author\""
        + ": "
        + "\""
        + getAuthor()
        + "\""
        + ",\n"
        + "  \"version\""
        + ": "
        + "\""
        + getVersion()
        + "\""
        + ",\n"
        + "  \"iconURL\""
        + ": "
        + "\""
        + getIconURL()
        + "\""
        + ",\n"
        + "  \"documentationURL\""
        + ": "
        + "\""
        + getDocumentationURL()
        + "\""
        + ",\n"
        + "  \"private\": "
        + isPrivate()
        + ",\n"
        + "  \"configuration\""
        + ": ["
        + configurationStr
        + "],\n"
        + "  \"runtime\""
        + ": ["
        + runtimeStr
        + "],\n"
        + "  \"states\""
        + ": ["
        + statesStr
        + "],\n"
        + "  \"rawData\""
        + ": "
        + getRawMetadata()
        + "\n"
        + "}";
  }

}
