/*
 * Runs SpecChecker.main in grade mode and in submit mode, and calls getModifierDiff directly. The
 * grade test captures the printed report by swapping System.out. The submit test polls for the
 * report dialog, reads its text, and compares the zipped source with the file on disk. It also
 * cleans up the dialog and the zip.
 */
package mini1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Runs SpecChecker's two modes as its main method does, and checks its modifier rule.
 */
public class SpecCheckerTest {
  @Test
  public void gradeModePrintsFullScore() {
    PrintStream console = System.out;
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    // The buffer stands in for the console so the grade report can be searched, and the finally
    // restores the console even if main throws.
    System.setOut(new PrintStream(captured, true));
    try {
      SpecChecker.main(new String[] {"grade"});
    } finally {
      System.setOut(console);
    }

    String report = captured.toString();
    // The whole report is the assertion message, so a failure shows what was printed.
    assertTrue(report, report.contains("Tests run: 42, failed: 0"));
    assertTrue(report, report.contains("Points: 40 of 40"));
  }

  @Test(timeout = 60000)
  public void submitModeShowsReportAndWritesZip() throws Exception {
    Path zip = Paths.get("SUBMIT_THIS_mini1.zip");
    // A zip left by an earlier run is deleted first so it can't make the comparison below pass.
    Files.deleteIfExists(zip);
    SpecChecker.main(new String[0]);

    JDialog dialog = null;
    // This checks every 100 ms for any showing JDialog, and the 60-second timeout ends the test if
    // none appears.
    while(dialog == null) {
      Thread.sleep(100);
      for(Window window : Window.getWindows()) {
        if(window instanceof JDialog && window.isShowing()) {
          dialog = (JDialog) window;
        }
      }
    }
    JTextArea text = find(dialog, JTextArea.class);
    assertNotNull(text);
    assertTrue(text.getText(), text.getText().contains("Points: 40 of 40"));

    // The entry is looked up under the package folder, and its bytes must equal the source file
    // exactly.
    try(ZipFile file = new ZipFile(zip.toFile())) {
      assertArrayEquals(Files.readAllBytes(Paths.get("src/main/java/mini1/AirportTram.java")),
          file.getInputStream(file.getEntry("mini1/AirportTram.java")).readAllBytes());
    } finally {
      // The dialog is disposed on the event dispatch thread, and the zip is removed even when the
      // comparison fails.
      SwingUtilities.invokeAndWait(dialog::dispose);
      Files.deleteIfExists(zip);
    }
  }

  @Test
  public void modifierDiffWording() {
    assertEquals("", SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC));
    assertEquals("It should be public. ", SpecChecker.getModifierDiff(Modifier.PUBLIC, 0));
    assertEquals("It should not be static. It should not be final. ",
        SpecChecker.getModifierDiff(Modifier.PUBLIC,
            Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL));
    assertEquals("It should not be abstract. ",
        SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.ABSTRACT));
    // An interface is also abstract; only the interface flag is reported.
    assertEquals("It should not be interface. ", SpecChecker.getModifierDiff(Modifier.PUBLIC,
        Modifier.PUBLIC | Modifier.INTERFACE | Modifier.ABSTRACT));
  }

  /**
   * This searches nested containers depth-first and returns the first component of the type, or
   * null if none is found.
   */
  private static <T> T find(Container container, Class<T> type) {
    for(Component child : container.getComponents()) {
      if(type.isInstance(child)) {
        return type.cast(child);
      }
      if(child instanceof Container) {
        T found = find((Container) child, type);
        if(found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
