/*
 * Acts as a host for two in-process plug-ins, a relay actuator and a thermometer sensor, each
 * keeping its settings in a private map filled through setProperty. main sets the required
 * property of each and prints both metadata strings. It then runs the relay's action and takes the
 * thermometer through setup, a runtime reading taken from the first command-line argument, execute
 * and shutdown. The thermometer's state comes from comparing that reading with the configured
 * threshold.
 */
import com.ai.api.Actuator;
import com.ai.api.ActuatorResult;
import com.ai.api.Sensor;
import com.ai.api.SensorResult;
import com.ai.api.SessionContext;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the host: loads one actuator and one sensor, prints their metadata and runs each job.
 * Run: mvn -B -q compile && java -cp target/classes examples/PlugExample.java 21.5
 */
public class PlugExample {

  static class Relay implements Actuator {
    private final Map<String, Object> properties = new HashMap<>();

    public ActuatorResult action(SessionContext sessionContext) {
      System.out.println("relay on pin " + getProperty("pin") + " switched on");
      // Success depends only on whether a pin was set: with no pin property the relay still prints
      // its line but reports false.
      return new ActuatorResult(getProperty("pin") != null);
    }

    public String getName() {
      return "relay";
    }

    public String[] getRequiredProperties() {
      return new String[] {"pin"};
    }

    public void setProperty(String key, Object value) {
      properties.put(key, value);
    }

    public Object getProperty(String key) {
      return properties.get(key);
    }

    public String getDescription() {
      return "Switches a relay on";
    }
  }

  static class Thermometer implements Sensor {
    private final Map<String, Object> properties = new HashMap<>();

    public void setup(SessionContext sessionContext) {
      System.out.println("thermometer set up, threshold " + getProperty("threshold"));
    }

    public void shutdown(SessionContext sessionContext) {
      System.out.println("thermometer shut down");
    }

    public String getName() {
      return "thermometer";
    }

    public SensorResult execute(SessionContext sessionContext) {
      // Both values are stored as strings and parsed here, so reading and threshold must be set
      // before execute; an absent one makes toString fail on null, and a non-numeric one makes
      // parseDouble throw.
      double reading = Double.parseDouble(getProperty("reading").toString());
      double threshold = Double.parseDouble(getProperty("threshold").toString());
      // With threshold 30 and reading 21.5, 21.5 >= 30 is false, giving state cold and raw data
      // {"reading": 21.5}; a reading equal to the threshold counts as hot.
      return new SensorResult(reading >= threshold ? "hot" : "cold", "{\"reading\": " + reading + "}");
    }

    public String[] getSupportedStates() {
      return new String[] {"cold", "hot"};
    }

    public String[] getRequiredProperties() {
      return new String[] {"threshold"};
    }

    public String[] getRuntimeProperties() {
      return new String[] {"reading"};
    }

    public void setProperty(String key, Object value) {
      properties.put(key, value);
    }

    public Object getProperty(String key) {
      return properties.get(key);
    }

    public String getDescription() {
      return "Reads a temperature";
    }

    public String getRawMetadata() {
      return "{\"reading\": \"double\"}";
    }
  }

  public static void main(String[] args) {
    Relay relay = new Relay();
    relay.setProperty("pin", "4");
    Thermometer thermometer = new Thermometer();
    thermometer.setProperty("threshold", "30");
    System.out.println(relay.getMetadata());
    System.out.println(thermometer.getMetadata());

    SessionContext sessionContext = new SessionContext();
    System.out.println("action success: " + relay.action(sessionContext).isSuccess());

    thermometer.setup(sessionContext);
    // The reading is set after setup and before execute, which parses it; main needs at least one
    // argument or args[0] throws.
    thermometer.setProperty("reading", args[0]);
    SensorResult result = thermometer.execute(sessionContext);
    System.out.println("state: " + result.getState() + ", raw data: " + result.getRawData());
    thermometer.shutdown(sessionContext);
  }
}
