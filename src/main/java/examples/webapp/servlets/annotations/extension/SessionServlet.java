/*
 * Handles the login form's POST by calling request.login, which checks the credentials against the
 * container's security and, on success, makes getRemoteUser return the name. The HTML reply is the
 * shared header page, then a message paragraph, then the closing tags that the header leaves open.
 */
package examples.webapp.servlets.annotations.extension;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Logs in the user posted from loginForm.jsp through the container and names the user and the
 * session; a refused login links back to the form.
 */
public class SessionServlet extends HttpServlet {

  public void doPost(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    String message;
    try {
      request.login(request.getParameter("username"), request.getParameter("password"));
      message = "Welcome " + request.getRemoteUser() + ", you are logged in. Your session ID is "
          + request.getSession(true).getId() + ".";
    } catch (ServletException e) {
      message = "Login failed: wrong username or password. Click <a href=\"loginForm.jsp\"> here </a> to try again.";
    }
    response.setContentType("text/html");
    // The header is included before getWriter is used, so its markup comes first; the title
    // parameter becomes its page title.
    request.getRequestDispatcher("ExamplesHeader.jsp?title=Extended+servlet+annotation+example")
        .include(request, response);
    PrintWriter out = response.getWriter();
    out.println("<p>" + message + "</p>");
    out.println("</td>\r\n</tr>\r\n</table>\r\n</body>\r\n</html>");
  }
}
