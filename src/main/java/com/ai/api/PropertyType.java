/*
 * Describes one plug-in property by its name, value type, and whether it is mandatory or
 * sensitive. Both interfaces' getPropertyType build one through the single-name constructor.
 * getMetadata then joins the objects that toMetadata renders into its property arrays.
 */
package com.ai.api;

public class PropertyType {
  private String name;
  private DataType type;
  private boolean mandatory;
  private boolean sensitive;

  /**
   * Leaves every field at its default: null name and type, and both flags false.
   */
  private PropertyType() {

  }

  /**
   * Gives the mandatory, non-sensitive STRING shape that both getPropertyType defaults return.
   */
  public PropertyType(String name) {
    this.name = name;
    this.type = DataType.STRING;
    this.mandatory = true;
    this.sensitive = false;
  }

  public PropertyType(String name, DataType type, boolean mandatory, boolean sensitive) {
    this.name = name;
    this.type = type;
    this.mandatory = mandatory;
    this.sensitive = sensitive;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DataType getType() {
    return type;
  }

  public void setType(DataType type) {
    this.type = type;
  }

  public boolean isMandatory() {
    return mandatory;
  }

  public void setMandatory(boolean mandatory) {
    this.mandatory = mandatory;
  }

  public boolean isSensitive() {
    return sensitive;
  }

  public void setSensitive(boolean sensitive) {
    this.sensitive = sensitive;
  }

  /**
   * The type comes from DataType.toString, so STRING appears as "string", and both flags are
   * written as bare booleans.
   */
  public String toMetadata() {
    return "{\n"
        + "    \"name\": "
        + "\""
        + getName()
        + "\""
        + ",\n"
        + "    \"type\""
        + ": "
        + "\""
        + getType()
        + "\""
        + ",\n"
        + "    \"mandatory\": "
        + isMandatory()
        + ",\n"
        + "    \"sensitive\": "
        + isSensitive()
        + "\n}";
  }

  @Override
  public String toString() {
    return "PropertyType{" + "name='" + name + '\'' + ", type='" + type + '\'' + ", mandatory=" + mandatory + ", sensitive=" + sensitive + '}';
  }
}
