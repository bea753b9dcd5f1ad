/*
 * A small working replacement for the speccheck grading library, which can't be had. It hands the
 * running of tests on to JUnit 4 and has only the members that SpecChecker calls.
 */
package speccheck;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.Runner;
import org.junit.runner.notification.Failure;

/**
 * Grades a JUnit 4 suite whose tests carry {@link SpecCheckTest}.
 */
public class SpecCheck {
  /**
   * Runs the suite's tests in their order and returns the report: each failing test with its
   * message, then the points of the passing tests out of all points.
   */
  public static String grade(Class<?> suite) {
    Runner runner = Request.aClass(suite)
        .sortWith(Comparator.comparingInt(SpecCheck::order)).getRunner();
    Result result = new JUnitCore().run(runner);

    String report = "Tests run: " + result.getRunCount() + ", failed: "
        + result.getFailureCount() + "\n";
    Set<Description> failed = new HashSet<Description>();
    for(Failure failure : result.getFailures()) {
      failed.add(failure.getDescription());
      String message = failure.getMessage() != null ? failure.getMessage()
          : failure.getException().toString();
      report += failure.getDescription().getMethodName() + ": " + message + "\n";
    }

    int earned = 0;
    int possible = 0;
    for(Description test : runner.getDescription().getChildren()) {
      possible += points(test);
      if(!failed.contains(test)) {
        earned += points(test);
      }
    }
    return report + "Points: " + earned + " of " + possible;
  }

  /**
   * Grades the suite, packs each file into zipName.zip under packageName/, and shows the report
   * and the zip's path in a dialog. Where a file can't be read, no zip is written.
   */
  public static void testAndZip(Class<?> suite, String zipName, String packageName,
      String... files) {
    String report = grade(suite);
    Path zip = Paths.get(zipName + ".zip").toAbsolutePath();
    List<byte[]> contents = new ArrayList<byte[]>();
    String outcome = "Submission written to " + zip;
    for(String file : files) {
      try {
        contents.add(Files.readAllBytes(Paths.get(file)));
      } catch(IOException e) {
        outcome = "Can't read " + file + ", so no submission was written.";
      }
    }

    if(contents.size() == files.length) {
      try(ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip.toFile()))) {
        for(int i = 0; i < files.length; i++) {
          out.putNextEntry(new ZipEntry(packageName + "/" + Paths.get(files[i]).getFileName()));
          out.write(contents.get(i));
        }
      } catch(IOException e) {
        outcome = "Can't write " + zip + ": " + e;
      }
    }

    JTextArea text = new JTextArea(report + "\n\n" + outcome, 20, 70);
    text.setEditable(false);
    JOptionPane.showMessageDialog(null, new JScrollPane(text), suite.getSimpleName(),
        JOptionPane.INFORMATION_MESSAGE);
  }

  private static int order(Description test) {
    SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
    return spec == null ? 0 : spec.order();
  }

  private static int points(Description test) {
    SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
    return spec == null ? 0 : spec.nPoints();
  }
}
