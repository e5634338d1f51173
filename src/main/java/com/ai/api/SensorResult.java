package com.ai.api;

/**
 * What one Sensor.execute reports: the state reached, one of getSupportedStates(), and the raw
 * data as JSON, shaped as getRawMetadata() describes it.
 */
public class SensorResult {
  private String state;
  private String rawData;

  public SensorResult(String state, String rawData) {
    this.state = state;
    this.rawData = rawData;
  }

  public String getState() {
    return state;
  }

  public String getRawData() {
    return rawData;
  }
}
