// The MRAID object for ads shown by MraidAdController. Calls go to the Java bridge
// "mraidHostBridge"; the host pushes events through mraidController.triggerEvent(name, args).
(function () {
  var bridge = window.mraidHostBridge;
  var listeners = {};
  var json = function (text) { return text ? JSON.parse(text) : null; };

  window.mraidController = {
    triggerEvent: function (name, args) {
      (listeners[name] || []).slice().forEach(function (l) { l.apply(null, args); });
    }
  };

  window.mraid = {
    getVersion: function () { return bridge.getVersion(); },
    addEventListener: function (name, l) { (listeners[name] = listeners[name] || []).push(l); },
    removeEventListener: function (name, l) {
      listeners[name] = l ? (listeners[name] || []).filter(function (x) { return x !== l; }) : [];
    },
    getState: function () { return bridge.getState(); },
    getPlacementType: function () { return bridge.getPlacementType(); },
    isViewable: function () { return bridge.isViewable(); },
    supports: function (feature) { return bridge.supports(feature); },
    open: function (url) { bridge.open(url); },
    close: function () { bridge.close(); },
    unload: function () { bridge.unload(); },
    playVideo: function (url) { bridge.playVideo(url); },
    resize: function () { return bridge.resize(); },
    useCustomClose: function () {},
    getOrientationProperties: function () { return json(bridge.getOrientationProperties()); },
    setOrientationProperties: function (p) { bridge.setOrientationProperties(JSON.stringify(p)); },
    getExpandProperties: function () { return json(bridge.getExpandProperties()); },
    getCurrentAppOrientation: function () { return json(bridge.getCurrentAppOrientation()); },
    getCurrentPosition: function () { return json(bridge.getCurrentPosition()); },
    getDefaultPosition: function () { return json(bridge.getDefaultPosition()); },
    getMaxSize: function () { return json(bridge.getMaxSize()); },
    getScreenSize: function () { return json(bridge.getScreenSize()); }
  };
})();
