/*
 * Stand-in for the dojo toolkit: dojo.require, and dojo.io.cometd's init and publish over the
 * Bayeux long-polling endpoint. Every module is in this file, so require has nothing to load.
 */
var dojo = {
  require: function (module) {
  },
  io: {
    cometd: {
      url: null,
      clientId: null,
      pending: [],

      init: function (props, root) {
        var cometd = this;
        cometd.url = root;
        cometd.send([{channel: "/meta/handshake", version: "1.0", minimumVersion: "0.1",
            supportedConnectionTypes: ["long-polling"]}], function (replies) {
          cometd.clientId = replies[0].clientId;
          var pending = cometd.pending;
          cometd.pending = [];
          for (var i = 0; i < pending.length; i++) cometd.publish(pending[i][0], pending[i][1]);
        });
      },

      // messages published before the handshake is answered wait for its client id
      publish: function (channel, data) {
        if (this.clientId == null) {
          this.pending.push([channel, data]);
          return;
        }
        this.send([{channel: channel, data: data, clientId: this.clientId}]);
      },

      send: function (messages, onReplies) {
        var request = new XMLHttpRequest();
        request.open("POST", this.url, true);
        request.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
        request.onload = function () {
          if (onReplies) onReplies(JSON.parse(request.responseText));
        };
        request.send("message=" + encodeURIComponent(JSON.stringify(messages)));
      }
    }
  }
};
