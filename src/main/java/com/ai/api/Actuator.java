/*
 * Defines a plug-in that runs an action on a SessionContext and returns an ActuatorResult. It also
 * supplies default descriptive fields. getMetadata combines those fields with one PropertyType per
 * required property into a JSON-like description, and getPropertyType builds properties only for
 * names that getRequiredProperties lists.
 */
package com.ai.api;

import java.util.Arrays;

public interface Actuator {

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

  ActuatorResult action(SessionContext sessionContext);

  String getName();

  String[] getRequiredProperties();

  void setProperty(String key, Object value);

  Object getProperty(String key);

  String getDescription();

  /**
   * Each accepted name gets a mandatory, non-sensitive STRING property. A null array throws here
   * because, unlike Sensor, there is no null check before Arrays.asList.
   */
  default PropertyType getPropertyType(String key) {
    if (Arrays.asList(getRequiredProperties()).contains(key)) {
      return new PropertyType(key);
    } else {
      throw new RuntimeException("Property " + key + " not in the plug settings");
    }
  }

  /**
   * Each property object is followed by a comma and the last one is trimmed, so properties a and b
   * give the two objects with one comma between them, and no properties give an empty list.
   */
  default String getMetadata() {
    String configurationStr = "";
    for (String property : getRequiredProperties()) {
      configurationStr += getPropertyType(property).toMetadata() + ",";
    }
    if (configurationStr.endsWith(",")) {
      configurationStr = configurationStr.substring(0, configurationStr.length() - 1);
    }

    // The private flag is written as a bare boolean, while the other values are wrapped in quotes.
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
        + "  \"icon\""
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
        + "]\n"
        + "}";
  }

}
