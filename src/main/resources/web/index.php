<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<title>Assist</title>
</head>
<body>
<p id="status">connecting</p>
<input id="command" size="80" value="{&quot;cmd&quot;:&quot;snapshot&quot;,&quot;key&quot;:&quot;xstatic&quot;}">
<button id="send">Send</button>
<pre id="log"></pre>
</body>
</html>
