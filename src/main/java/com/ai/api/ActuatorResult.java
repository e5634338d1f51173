package com.ai.api;

/**
 * What one Actuator.action reports: whether it succeeded.
 */
public class ActuatorResult {
  private boolean success;

  public ActuatorResult(boolean success) {
    this.success = success;
  }

  public boolean isSuccess() {
    return success;
  }
}
