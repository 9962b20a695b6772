// Stands in for the voice service the SDK under com/solvidor talks to: its HTTP API and its Socket.IO
// socket, on 127.0.0.1 at a free port (printed as "listening <port>"). Each request is logged.
// Tokens are JWTs (HS256) signed with SECRET: a good signature and an unexpired "exp" log the user
// named in "sub" in; anything else is refused. Sessions, devices, conversations, members and their
// numbered events are this server's own state.
const http = require('node:http');
const crypto = require('node:crypto');
const { Server } = require('socket.io');

const SECRET = process.env.VOICE_SERVER_SECRET || 'voice-stand-in-secret';
const log = (...a) => console.log('server:', ...a);
const id = (prefix) => `${prefix}-${crypto.randomUUID()}`;
const now = () => new Date().toISOString();

const users = new Map();         // name -> {id, name}
const sessions = new Map();      // session id -> {user, token, socket}
const devices = new Map();       // device id -> {user, push}
const conversations = new Map(); // cid -> {id, name, display_name, members: Map(mid -> member), events: []}

function b64url(buf) { return Buffer.from(buf).toString('base64url'); }

/** The user a token names, or null when its signature or expiry is wrong. */
function verify(token) {
  const parts = (token || '').split('.');
  if (parts.length !== 3) return null;
  const sig = b64url(crypto.createHmac('sha256', SECRET).update(`${parts[0]}.${parts[1]}`).digest());
  if (sig.length !== parts[2].length || !crypto.timingSafeEqual(Buffer.from(sig), Buffer.from(parts[2]))) return null;
  let claims;
  try { claims = JSON.parse(Buffer.from(parts[1], 'base64url').toString()); } catch { return null; }
  if (!claims.sub || (claims.exp && claims.exp * 1000 < Date.now())) return null;
  if (!users.has(claims.sub)) users.set(claims.sub, { id: id('USR'), name: claims.sub });
  return users.get(claims.sub);
}

/** The session whose token the request's bearer header carries. */
function bearerSession(req) {
  const m = /^bearer (.+)$/i.exec(req.headers.authorization || '');
  if (!m || !verify(m[1])) return null;
  return [...sessions.values()].find((s) => s.token === m[1]) || null;
}

/** Adds a numbered event to a conversation and sends it to the sockets of its members' users. */
function addEvent(conv, type, body, fromMember, silent) {
  const event = { id: conv.events.length + 1, cid: conv.id, type, timestamp: now(), body };
  if (fromMember) event.from = fromMember;
  conv.events.push(event);
  for (const member of silent ? [] : conv.members.values()) {
    for (const s of sessions.values()) {
      if (s.user.id === member.user.id && s.socket) s.socket.emit(type, { ...event, type: undefined });
    }
  }
  log(`event ${conv.id} #${event.id} ${type}`);
  return event;
}

function offerSdp() {
  const sessionId = crypto.randomInt(1e9);
  return ['v=0', `o=- ${sessionId} 2 IN IP4 127.0.0.1`, 's=-', 't=0 0', 'm=audio 9 UDP/TLS/RTP/SAVPF 111',
    'c=IN IP4 0.0.0.0', 'a=sendrecv', 'a=setup:actpass', 'a=rtpmap:111 opus/48000/2', ''].join('\r\n');
}

/** A call from a phone number to a user: a conversation, the user's invited member and its leg. */
function invite(toName, fromNumber) {
  if (!toName) return null;
  if (!users.has(toName)) users.set(toName, { id: id('USR'), name: toName });
  const user = users.get(toName);
  const cid = id('CON');
  const conv = { id: cid, name: id('NAM'), display_name: fromNumber, members: new Map(), events: [] };
  conversations.set(cid, conv);
  const member = { id: id('MEM'), user, state: 'INVITED', leg: id('LEG') };
  conv.members.set(member.id, member);
  const body = {
    conversation: { conversation_id: cid, name: conv.name, display_name: conv.display_name },
    member_id: member.id,
    user: { id: user.id, name: user.name },
    media: { audio_settings: { enabled: true, earmuffed: false, muted: false } },
    channel: { id: member.leg, type: 'app', from: { type: 'phone', number: fromNumber }, to: { type: 'app', user: user.name } },
    sdp: offerSdp(),
  };
  return { conv, member, body };
}

function hangupBody(member, code) {
  return {
    channel: { id: member.leg, type: 'app' },
    bandwidth: { bytes_in: 0, bytes_out: 0 },
    reason: { text: code.toLowerCase(), code, sip_code: code === 'REMOTE_REJECTED' ? 603 : 200 },
    quality: { mos_score: 4.3, quality_percentage: 100, jitter_min_var: 0, jitter_max_var: 0, jitter_loss_rate: 0,
      jitter_burst_rate: 0, flaw_total: 0, packet_cnt: 0, packet_loss_perc: 0 },
    direction: 'inbound',
  };
}

function send(res, status, body) {
  res.writeHead(status, { 'Content-Type': 'application/json' });
  res.end(body === undefined ? '' : JSON.stringify(body));
  return status;
}

const csError = (code, detail) => ({ title: code, type: code, code, detail });

function route(req, res, body) {
  const url = new URL(req.url, 'http://127.0.0.1');
  const path = url.pathname;
  let m;
  // Test hooks (the push service and the calling side are not part of the SDK's world).
  if (req.method === 'POST' && path === '/test/invite') {
    const made = invite(body.to, body.from || '15550100');
    if (!made) return send(res, 404, csError('user:error:not-found', `no user ${body.to}`));
    const { conv, member } = made;
    // An invite by push goes to the device only; the socket gets the conversation's later events.
    const event = addEvent(conv, 'member:invited', made.body, undefined, body.by === 'push');
    if (body.by === 'push') {
      const push = { event_type: 'member:invited', id: event.id, conversation_id: conv.id, timestamp: event.timestamp,
        body: made.body, push_info: { conversation: { display_name: conv.display_name } } };
      return send(res, 200, { callId: member.leg, data: { nexmo: JSON.stringify(push) } });
    }
    return send(res, 200, { callId: member.leg });
  }
  if (req.method === 'GET' && path === '/test/state') {
    return send(res, 200, { sessions: sessions.size, devices: Object.fromEntries(devices),
      members: [...conversations.values()].flatMap((c) => [...c.members.values()].map((x) => ({ cid: c.id, id: x.id, state: x.state, muted: !!x.muted }))) });
  }

  const session = bearerSession(req);
  if (!session) return send(res, 401, csError('system:error:invalid-token', 'missing or invalid bearer token'));

  if ((m = /^\/v0\.3\/devices\/([^/]+)$/.exec(path))) {
    if (req.method === 'PUT') {
      const token = body && body.tokens && body.tokens.push && body.tokens.push.token;
      if (!token) return send(res, 400, csError('device:error:invalid', 'tokens.push.token is missing'));
      devices.set(m[1], { user: session.user.id, type: body.device_type, push: token });
      return send(res, 200, { device_type: body.device_type });
    }
    if (req.method === 'DELETE') {
      const device = devices.get(m[1]);
      if (!device || device.user !== session.user.id) return send(res, 404, csError('device:error:not-found', `no device ${m[1]}`));
      devices.delete(m[1]);
      return send(res, 204);
    }
  }
  const conv = (m = /^\/v0\.[23]\/conversations\/([^/]+)/.exec(path)) && conversations.get(m[1]);
  if (m && !conv) return send(res, 404, csError('conversation:error:not-found', `no conversation ${m[1]}`));
  const mine = conv && [...conv.members.values()].find((x) => x.user.id === session.user.id);
  if (conv && !mine) return send(res, 403, csError('conversation:error:forbidden', 'not a member'));
  if (req.method === 'GET' && /^\/v0\.3\/conversations\/[^/]+$/.test(path)) {
    return send(res, 200, { id: conv.id, name: conv.name, display_name: conv.display_name, state: 'ACTIVE',
      timestamp: { created: conv.events[0].timestamp }, _embedded: { member: { id: mine.id, state: mine.state } } });
  }
  if (req.method === 'GET' && /\/events$/.test(path)) {
    const start = Number(url.searchParams.get('start_id') || 1);
    const end = Number(url.searchParams.get('end_id') || conv.events.length);
    return send(res, 200, { _embedded: { events: conv.events.filter((e) => e.id >= start && e.id <= end) } });
  }
  if (req.method === 'POST' && (m = /\/rtc\/([^/]+)\/answer$/.exec(path))) {
    if (m[1] !== mine.leg || !(body.body && /^v=0/.test(body.body.answer))) return send(res, 400, csError('rtc:error:invalid', 'no answer for this leg'));
    mine.state = 'JOINED';
    setImmediate(() => {
      addEvent(conv, 'member:joined', { member_id: mine.id, user: mine.user, channel: { id: mine.leg, type: 'app' } }, mine.id);
    });
    return send(res, 200, { id: mine.leg });
  }
  if (req.method === 'POST' && /\/events$/.test(path)) {
    const type = body.type;
    if (!/^audio:mute:(on|off)$/.test(type) || body.body?.rtc_id !== mine.leg) return send(res, 400, csError('event:error:invalid', `cannot post ${type}`));
    mine.muted = type === 'audio:mute:on';
    const event = addEvent(conv, type, { rtc_id: mine.leg }, mine.id);
    return send(res, 200, { id: event.id });
  }
  if (req.method === 'DELETE' && (m = /^\/v0\.2\/conversations\/[^/]+\/members\/([^/]+)$/.exec(path))) {
    if (m[1] !== mine.id || mine.state === 'LEFT') return send(res, 404, csError('member:error:not-found', `no member ${m[1]}`));
    const code = mine.state === 'INVITED' ? 'REMOTE_REJECTED' : 'LOCAL_HANGUP';
    mine.state = 'LEFT';
    setImmediate(() => {
      addEvent(conv, 'member:left', { member_id: mine.id, user: mine.user, channel: { id: mine.leg, type: 'app' }, reason: { code, text: code.toLowerCase() } }, mine.id);
      addEvent(conv, 'rtc:hangup', hangupBody(mine, code), mine.id);
    });
    return send(res, 200, {});
  }
  return send(res, 404, csError('http:error:not-found', `${req.method} ${path}`));
}

const server = http.createServer((req, res) => {
  let raw = '';
  req.on('data', (c) => { raw += c; });
  req.on('end', () => {
    let body = {};
    try { body = raw ? JSON.parse(raw) : {}; } catch { body = {}; }
    const status = route(req, res, body);
    log(`${req.method} ${req.url} -> ${status}`);
  });
});

const io = new Server(server, { path: '/socket.io', transports: ['websocket'] });
io.on('connection', (socket) => {
  const token = socket.handshake.query.token;
  const user = verify(token);
  if (!user) {
    log('socket connect with a bad token -> system:error:invalid-token');
    socket.emit('system:error:invalid-token', {});
    setTimeout(() => socket.disconnect(true), 50);
    return;
  }
  const sid = id('SES');
  sessions.set(sid, { user, token, socket });
  log(`socket connect ${user.name} -> session:success ${sid}`);
  socket.emit('session:success', { body: { id: sid, user_id: user.id, name: user.name, api_key: 'stand-in' } });
  socket.on('session:logout', () => {
    sessions.delete(sid);
    log(`socket session:logout ${sid} -> session:logged-out`);
    socket.emit('session:logged-out', {});
  });
  socket.on('disconnect', (reason) => {
    const s = sessions.get(sid);
    if (s && s.socket === socket) s.socket = null;
    log(`socket disconnect ${sid} (${reason})`);
  });
});

server.listen(0, '127.0.0.1', () => console.log(`listening ${server.address().port}`));
