// Sends the chat messages of main.jsp to ChatSendServlet and long-polls ChatReceiveServlet for
// the messages of every user, logging each poll and answer.

function log(line)
{
  document.logger.message.value += line + "\n";
}

function sendMessage()
{
  var field = document.sender.message;
  var request = new XMLHttpRequest();
  request.open("POST", "ChatSendServlet", true);
  request.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
  request.send("chat_message=" + encodeURIComponent(field.value));
  log("sent: " + field.value);
  field.value = "";
  return false;
}

function poll()
{
  var request = new XMLHttpRequest();
  request.open("GET", "ChatReceiveServlet", true);
  request.onreadystatechange = function()
  {
    if (request.readyState != 4)
      return;
    log("answer " + request.status + ": " + request.responseText);
    if (request.status != 200 || request.responseXML == null)
      return;
    var messages = request.responseXML.getElementsByTagName("message");
    for (var i = 0; i < messages.length; i++)
      document.receiver.message.value += messages[i].getAttribute("from") + ": "
        + messages[i].textContent + "\n";
    poll();
  };
  log("poll");
  request.send(null);
}

window.onload = poll;
