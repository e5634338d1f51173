/*
 * Lists the value types a property may declare, rendered in lower case for metadata.
 */
package com.ai.api;

public enum DataType {
  STRING, LONG, DOUBLE, INTEGER, FLOAT, LOCATION, URL, DATE;

  @Override
  public String toString() {
    return super.toString().toLowerCase();
  }

  public String quoteString() {
    return "\"" + super.toString().toLowerCase() + "\"";
  }

}
