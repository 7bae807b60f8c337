#!/usr/bin/env python3
"""Generates the sample sounds the sound banks open from the app's assets, and prints their folder.

SoundPlayer.loadSamples opens each TrackDescriptor.name (001.wav ... 501.wav) with
AssetManager.openFd; the repository holds no recorded samples. This writes, for each name that
app/audio2/SoundLibrary.java lists, a plain tone in its plainest working form: one second of a sine at
the sample's root pitch (LoopRegion rootNote, detuned by tuneCents the way SoundPlayer reckons it,
so a note at the root plays at its own pitch), mono 16-bit PCM at the track's sample rate (the
TrackDescriptor's third argument), with a short fade in and out. Into target/sample-assets, which
build/prepare.py hands to aapt as an asset folder; a file already there is kept.

Where one name stands in two banks with two root notes (443, 486, 493), the first one is used.
"""
import math, os, re, struct, wave

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BANKS = os.path.join(base, "src", "main", "java", "app", "audio2", "SoundLibrary.java")
OUT = os.path.join(base, "target", "sample-assets")
SECONDS = 1.0
TRACK = re.compile(r'new TrackDescriptor\(\s*nextSampleIndex\+\+,\s*"([^"]+)",\s*(\d+),\s*'
                   r'new LoopRegion\(\s*(-?\d+)\s*,\s*(-?\d+)\s*,')


def frequency(note):
    """ScoreUtils.midiNoteToFrequency: equal temperament, note 69 at 440 Hz, clamped to 12..119."""
    return 440.0 * 2 ** ((min(max(note, 12), 119) - 69) / 12.0)


def root_pitch(root, cents):
    """The tuned root frequency SoundPlayer divides by (cents/100 of the semitone below)."""
    return frequency(root) - (frequency(root) - frequency(root - 1)) * cents / 100.0


def write_tone(path, rate, pitch):
    frames = int(rate * SECONDS)
    fade = int(rate * 0.01)
    step = 2 * math.pi * pitch / rate
    data = bytearray()
    for i in range(frames):
        gain = min(1.0, i / fade, (frames - 1 - i) / fade)
        data += struct.pack("<h", int(0.5 * 32767 * gain * math.sin(step * i)))
    with wave.open(path + ".part", "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(rate)
        w.writeframes(bytes(data))
    os.replace(path + ".part", path)


def main():
    os.makedirs(OUT, exist_ok=True)
    done = set()
    for name, rate, root, cents in TRACK.findall(open(BANKS, encoding="utf-8").read()):
        if name in done:
            continue
        done.add(name)
        path = os.path.join(OUT, name)
        if not os.path.exists(path):
            write_tone(path, int(rate), root_pitch(int(root), int(cents)))
    print(OUT)


if __name__ == "__main__":
    main()
