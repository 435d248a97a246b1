/*
 * Posts the patient registration form of the XMLBeans example and checks both results: the edit
 * form the servlet returns, and the patientInfo.xml it saves, parsed and validated with the
 * generated MedicalRecordsDocument types. A date that fits MM-DD-YYYY but does not exist must get
 * status 400 and leave no file.
 */
package examples.xml.xmlbean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import examples.ExamplesServer.Browser;
import noNamespace.Gender;
import noNamespace.MedicalRecordsDocument;
import noNamespace.PatientInfoType;

class XmlBeanTest {

  /**
   * A complete form in which only the date of birth varies; the apostrophe in the last name must
   * come back escaped as &#39;.
   */
  private static Map<String, String> form(String dob) {
    Map<String, String> form = new HashMap<>();
    form.put("ssn", "123-45-6789");
    form.put("fname", "Ann");
    form.put("lname", "O'Neil");
    form.put("dob", dob);
    form.put("gender", "female");
    form.put("email", "ann@example.com");
    form.put("street", "1 Main St");
    form.put("city", "Springfield");
    form.put("state", "IL");
    form.put("zip", "62701");
    form.put("country", "USA");
    form.put("phone", "555-0100");
    return form;
  }

  @Test
  void postedPatientIsSavedAndFillsTheEditForm() throws Exception {
    Browser browser = new Browser();
    assertTrue(browser.get("/xml_xmlbean/xmlBean.jsp").contains("Patient Registration"));
    String page = browser.post("/xml_xmlbean/patientServlet", form("03-05-1980"));
    assertTrue(page.contains("Edit PatientInfo.xml"), page);
    assertTrue(page.contains("name=\"lname\" value=\"O&#39;Neil\""), page);
    // The date is read month first and shown without leading zeros: 03-05-1980 becomes 3-5-1980
    // here and 1980-03-05 in the saved XML.
    assertTrue(page.contains("value=\"3-5-1980\""), page);
    assertTrue(page.contains("VALUE=\"female\" CHECKED"), page);

    MedicalRecordsDocument saved = MedicalRecordsDocument.Factory.parse(browser.get("/xml_xmlbean/patientInfo.xml"));
    assertTrue(saved.validate());
    PatientInfoType patient = saved.getMedicalRecords().getMedicalVisitArray(0).getPatient();
    assertEquals("123-45-6789", patient.getSsn());
    assertEquals("1980-03-05", patient.xgetDob().getStringValue());
    assertEquals(Gender.FEMALE, patient.getGender());
    assertEquals("62701", patient.getAddress().getZip());
  }

  @Test
  void dateNotInTheFormIsRefusedAndNothingSaved() throws Exception {
    Browser browser = new Browser();
    // Deleted first so the 404 below can only mean this request saved nothing, not that no file
    // was left from before.
    new File("src/main/webapp/xml_xmlbean/patientInfo.xml").delete();
    // 02-30-1980 has the right shape, but February has no 30th day.
    String page = browser.post("/xml_xmlbean/patientServlet", form("02-30-1980"));
    assertEquals(400, browser.status);
    assertTrue(page.contains("MM-DD-YYYY"), page);
    browser.get("/xml_xmlbean/patientInfo.xml");
    assertEquals(404, browser.status);
  }
}
